/*
 * Creates eighteen weapon items, six longswords, six scythes and six daggers, one per base tool
 * material, and registers each in the item registry under the vanillaplusweapons namespace as its
 * static field initializes. Each weapon's material is the base wrapped in
 * DurabilityOverrideToolMaterial with a durability computed by WeaponDurability for that weapon
 * type. Calling registerModItems forces that initialization, logs, and adds all eighteen to one
 * item group in a fixed order.
 */
package com.yourname.longsword.item;

import com.yourname.longsword.LongSwordMod;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Shared by all six scythes; longswords pass their speed of -3.1 inline and daggers use
     * DAGGER_ATTACK_SPEED.
     */
    private static final float SCYTHE_ATTACK_SPEED = -3.05f;
    /**
     * Scythe damage per material, passed as a double; golden matches wooden at 4.0.
     */
    private static final double WOODEN_SCYTHE_DAMAGE = 4.0;
    private static final double STONE_SCYTHE_DAMAGE = 6.0;
    private static final double IRON_SCYTHE_DAMAGE = 7.5;
    private static final double GOLDEN_SCYTHE_DAMAGE = 4.0;
    private static final double DIAMOND_SCYTHE_DAMAGE = 9.0;
    private static final double NETHERITE_SCYTHE_DAMAGE = 10.0;

    /**
     * Shared by all daggers; at -2.0 it is the highest of the three weapon speeds here, above
     * scythes at -3.05 and longswords at -3.1.
     */
    private static final float DAGGER_ATTACK_SPEED = -2.0f;
    /**
     * Dagger damage climbs by 1.0 per tier from stone to netherite, with golden equal to wooden at
     * 2.0.
     */
    private static final double WOODEN_DAGGER_DAMAGE = 2.0;
    private static final double STONE_DAGGER_DAMAGE = 3.0;
    private static final double IRON_DAGGER_DAMAGE = 4.0;
    private static final double GOLDEN_DAGGER_DAMAGE = 2.0;
    private static final double DIAMOND_DAGGER_DAMAGE = 5.0;
    private static final double NETHERITE_DAGGER_DAMAGE = 6.0;

    /**
     * Static initializers run in declaration order, so registration goes longswords, then scythes,
     * then daggers; longsword damage is an int from 3 to 7, and golden again matches wooden.
     */
    public static final class_1792 WOODEN_LONGSWORD = registerItem("wooden_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_8922), 3, -3.1f,new FabricItemSettings()));
    public static final class_1792 STONE_LONGSWORD = registerItem("stone_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_8927), 4, -3.1f,new FabricItemSettings()));
    public static final class_1792 IRON_LONGSWORD = registerItem("iron_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_8923), 5, -3.1f,new FabricItemSettings()));
    public static final class_1792 GOLDEN_LONGSWORD = registerItem("golden_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_8929), 3, -3.1f,new FabricItemSettings()));
    public static final class_1792 DIAMOND_LONGSWORD = registerItem("diamond_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_8930), 6, -3.1f,new FabricItemSettings()));
    /**
     * Only the netherite items get fireproof settings.
     */
    public static final class_1792 NETHERITE_LONGSWORD = registerItem("netherite_longsword", 
        new ChargeLongswordItem(longswordMaterial(class_1834.field_22033), 7, -3.1f, new FabricItemSettings().fireproof()));

    public static final class_1792 WOODEN_SCYTHE = registerItem("wooden_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_8922), WOODEN_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 STONE_SCYTHE = registerItem("stone_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_8927), STONE_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 IRON_SCYTHE = registerItem("iron_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_8923), IRON_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 GOLDEN_SCYTHE = registerItem("golden_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_8929), GOLDEN_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 DIAMOND_SCYTHE = registerItem("diamond_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_8930), DIAMOND_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 NETHERITE_SCYTHE = registerItem("netherite_scythe", 
        new ScytheItem(scytheMaterial(class_1834.field_22033), NETHERITE_SCYTHE_DAMAGE, SCYTHE_ATTACK_SPEED, new FabricItemSettings().fireproof()));

    /**
     * Daggers share one speed and use daggerMaterial, so only damage and base material differ
     * between tiers.
     */
    public static final class_1792 WOODEN_DAGGER = registerItem("wooden_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_8922), WOODEN_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 STONE_DAGGER = registerItem("stone_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_8927), STONE_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 IRON_DAGGER = registerItem("iron_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_8923), IRON_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 GOLDEN_DAGGER = registerItem("golden_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_8929), GOLDEN_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 DIAMOND_DAGGER = registerItem("diamond_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_8930), DIAMOND_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings()));
    public static final class_1792 NETHERITE_DAGGER = registerItem("netherite_dagger", 
        new DaggerItem(daggerMaterial(class_1834.field_22033), NETHERITE_DAGGER_DAMAGE, DAGGER_ATTACK_SPEED, new FabricItemSettings().fireproof()));
    
    /**
     * Same namespace as the enchantments, e.g. "iron_dagger" becomes
     * vanillaplusweapons:iron_dagger.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("vanillaplusweapons", name), item);
    }

    /**
     * Pairs the base material with a durability that WeaponDurability computes for scythes from
     * that base; the longsword and dagger helpers below differ only in which WeaponDurability
     * method they call.
     */
    private static class_1832 scytheMaterial(class_1832 base) {
        return new DurabilityOverrideToolMaterial(base, WeaponDurability.scythe(base));
    }

    private static class_1832 longswordMaterial(class_1832 base) {
        return new DurabilityOverrideToolMaterial(base, WeaponDurability.longsword(base));
    }

    private static class_1832 daggerMaterial(class_1832 base) {
        return new DurabilityOverrideToolMaterial(base, WeaponDurability.dagger(base));
    }

    /**
     * Calling this static method initializes the class first, so all eighteen registrations above
     * run before the log line.
     */
    public static void registerModItems() {
        LongSwordMod.LOGGER.info("Registering Mod Items for vanillaplusweapons");
        
        // The listener is registered now and runs when the group's entries are built, appending
        // the items in the order written.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Longswords first, wooden through netherite; scythes and daggers follow in the same
            // tier order.
            entries.method_45421(WOODEN_LONGSWORD);
            entries.method_45421(STONE_LONGSWORD);
            entries.method_45421(IRON_LONGSWORD);
            entries.method_45421(GOLDEN_LONGSWORD);
            entries.method_45421(DIAMOND_LONGSWORD);
            entries.method_45421(NETHERITE_LONGSWORD);

            entries.method_45421(WOODEN_SCYTHE);
            entries.method_45421(STONE_SCYTHE);
            entries.method_45421(IRON_SCYTHE);
            entries.method_45421(GOLDEN_SCYTHE);
            entries.method_45421(DIAMOND_SCYTHE);
            entries.method_45421(NETHERITE_SCYTHE);

            entries.method_45421(WOODEN_DAGGER);
            entries.method_45421(STONE_DAGGER);
            entries.method_45421(IRON_DAGGER);
            entries.method_45421(GOLDEN_DAGGER);
            entries.method_45421(DIAMOND_DAGGER);
            entries.method_45421(NETHERITE_DAGGER);
        });
    }
}
