/*
 * Checks what starting the mod leaves in the registries and the Combat tab, reaching them through
 * Host by id. weapons() fixes one order, family first and then tier, so index i is family i / 6
 * and tier i % 6; the tab test, the damage table and the fireproof check all rely on it. Each
 * ENCHANTMENTS row ties an enchantment to a FAMILIES index and its max level, and two tests read
 * them.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.longsword.item.WeaponDurability;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

/** What the loader's start registers: the weapons, their stats and tab, and the enchantments. */
class ModStartTest {
    static final String[] TIERS = {"wooden", "stone", "iron", "golden", "diamond", "netherite"};
    static final String[] FAMILIES = {"longsword", "scythe", "dagger"};
    /** Name, index of the family it goes on, max level. */
    static final Object[][] ENCHANTMENTS = {{"brave", 0, 3}, {"weighty_sword", 0, 1}, {"feast", 1, 1}, {"vampirism", 1, 3},
            {"gleaner", 1, 1}, {"puncturing", 2, 3}, {"truestab", 2, 1}};

    /** Longswords, scythes, daggers, each from wood to netherite. */
    static List<class_1792> weapons() {
        List<class_1792> items = new ArrayList<>();
        for (String family : FAMILIES) {
            for (String tier : TIERS) {
                items.add(Host.item(tier + "_" + family));
            }
        }
        return items;
    }

    @Test
    void startingTheModRegistersEveryItemAndEnchantment() {
        weapons().forEach(item -> assertNotNull(item));
        for (Object[] row : ENCHANTMENTS) {
            assertNotNull(Host.enchantment((String) row[0]), (String) row[0]);
        }
    }

    @Test
    void theCombatTabListsTheWeaponsInOrder() {
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Fires the Combat tab's modify event into a fresh entry list; equality with weapons()
        // requires exactly these 18 items in that order, with nothing else among them.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(weapons(), combat.items());
    }

    @Test
    void eachWeaponGivesItsListedDamageAndSpeedInTheMainHand() {
        // Indexed like weapons(): the iron scythe is i = 8, so 7.5 damage, and its speed is
        // speed[8 / 6] = 4 - 3.05 = 0.95.
        double[] damage = {4, 6, 8, 4, 10, 12, 4, 6, 7.5, 4, 9, 10, 2, 3, 4, 2, 5, 6};
        double[] speed = {4 - 3.1, 4 - 3.05, 4 - 2.0};
        List<class_1792> weapons = weapons();
        for (int i = 0; i < 18; i++) {
            // A new player and world for each weapon keeps each reading apart from the last.
            class_1657 player = new class_1657(new class_3218());
            player.method_6122(class_1268.field_5808, new class_1799(weapons.get(i)));
            assertEquals(damage[i], player.method_26825(class_5134.field_23721), 1e-6, "weapon " + i);
            assertEquals(speed[i / 6], player.method_26825(class_5134.field_23723), 1e-6, "weapon " + i);
        }
    }

    @Test
    void eachFamilyHasItsOwnDurability() {
        for (int tier = 0; tier < 6; tier++) {
            class_1834 material = class_1834.values()[tier];
            int longsword = Host.item(TIERS[tier] + "_longsword").method_7841();
            int scythe = Host.item(TIERS[tier] + "_scythe").method_7841();
            int dagger = Host.item(TIERS[tier] + "_dagger").method_7841();
            // WeaponDurability's factors are 1.5, 1.25 and 0.75, so a base of 250 would give 375,
            // 313 (312.5 rounded up) and 188.
            assertEquals(List.of(WeaponDurability.longsword(material), WeaponDurability.scythe(material), WeaponDurability.dagger(material)),
                    List.of(longsword, scythe, dagger));
            assertTrue(longsword != scythe && scythe != dagger && dagger != longsword, TIERS[tier]);
        }
    }

    @Test
    void onlyNetheriteIsFireproof() {
        List<class_1792> weapons = weapons();
        for (int i = 0; i < 18; i++) {
            // i % 6 == 5 picks the netherite column of each family, the only items that must be
            // fireproof.
            assertEquals(i % 6 == 5, weapons.get(i).method_24358(), "weapon " + i);
        }
    }

    @Test
    void eachEnchantmentGoesOnlyOnItsOwnFamily() {
        for (Object[] row : ENCHANTMENTS) {
            for (int family = 0; family < 3; family++) {
                // Each enchantment is tried on the iron weapon of every family and must be taken
                // only by the family at its row's index.
                boolean accepted = Host.enchantment((String) row[0]).method_8192(new class_1799(Host.item("iron_" + FAMILIES[family])));
                assertEquals(family == (int) row[1], accepted, row[0] + " on " + FAMILIES[family]);
            }
            // The stack field_8037 must be refused as well.
            assertEquals(false, Host.enchantment((String) row[0]).method_8192(class_1799.field_8037), (String) row[0]);
        }
    }

    @Test
    void eachEnchantmentHasItsMaxLevel() {
        for (Object[] row : ENCHANTMENTS) {
            // row[2] is a boxed Integer, so the int from method_8183 is boxed too and compared
            // with equals.
            assertEquals(row[2], Host.enchantment((String) row[0]).method_8183(), (String) row[0]);
        }
    }
}
