package com.yourname.longsword;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Shortcuts into the stand-in host, where the loader has already started the mod. */
final class Host {
    static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(new class_2960("vanillaplusweapons", name));
    }

    static class_1887 enchantment(String name) {
        return class_7923.field_41176.method_10223(new class_2960("vanillaplusweapons", name));
    }

    /** A player at the origin facing +z, holding the item with the given enchantments and levels. */
    static class_1657 player(class_1937 world, String item, Object... enchantmentLevels) {
        class_1799 stack = new class_1799(item(item));
        for (int i = 0; i < enchantmentLevels.length; i += 2) {
            stack.method_7978(enchantment((String) enchantmentLevels[i]), (Integer) enchantmentLevels[i + 1]);
        }
        class_1657 player = new class_1657(world);
        player.method_6122(class_1268.field_5808, stack);
        world.method_8649(player);
        return player;
    }

    /** A 20-health mob at (x, 0, z); yaw 0 faces +z, away from a player at the origin. */
    static class_1309 mob(class_1937 world, double x, double z, float yaw) {
        class_1309 mob = new class_1309(world);
        mob.method_5814(x, 0, z);
        mob.method_36456(yaw);
        world.method_8649(mob);
        return mob;
    }
}
