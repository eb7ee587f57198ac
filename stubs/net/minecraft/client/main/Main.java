// Stand-in for the host: the game's main, run after the stand-in loader has started the mod. It
// builds the Combat tab and prints what the mod registered. Not part of the mod.
package net.minecraft.client.main;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Unlike Minecraft's client Main, which launches the game, this prints each item's stats as held
 * by a new player, then enchantment levels and Combat tab entries.
 */
public final class Main {
    public static void main(String[] args) {
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            class_1792 item = class_7923.field_41178.method_10223(id);
            class_1657 player = new class_1657(new class_3218());
            player.method_6122(class_1268.field_5808, new class_1799(item));
            System.out.printf("item %s: damage %.1f, speed %.2f, durability %d%s%n", id, player.method_26825(class_5134.field_23721),
                    player.method_26825(class_5134.field_23723), item.method_7841(), item.method_24358() ? ", fireproof" : "");
        }
        for (class_2960 id : class_7923.field_41176.method_10235()) {
            System.out.printf("enchantment %s: max level %d%n", id, class_7923.field_41176.method_10223(id).method_8183());
        }
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        for (class_1792 item : combat.items()) {
            System.out.println("combat tab: " + class_7923.field_41178.method_10235().stream()
                    .filter(id -> class_7923.field_41178.method_10223(id) == item).findFirst().orElseThrow());
        }
    }
}
