package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** The dagger's backstab and quiet crouch attacks, woven into the stand-in player's melee hit. */
class PlayerEntityMixinTest {
    /** The mob at (0, 2) with the given yaw and armor, after one hit with the item (iron dagger: 4 damage). */
    private static class_1309 hit(String item, float mobYaw, float armor, Object... enchantmentLevels) {
        class_3218 world = new class_3218();
        class_1309 mob = Host.mob(world, 0, 2, mobYaw);
        mob.method_5996(class_5134.field_23724).method_6192(armor);
        Host.player(world, item, enchantmentLevels).method_7324(mob);
        return mob;
    }

    @Test
    void aDaggerBackstabDealsMoreAndStaggers() {
        class_1309 mob = hit("iron_dagger", 0, 0);
        assertEquals(20 - 6, mob.method_6032(), 1e-4);
        class_1293 stagger = mob.method_6112(class_1294.field_5909);
        assertEquals(2, stagger.method_5578());
        assertEquals(20, stagger.method_5584());
        assertEquals(20 - 6 - 2 * 0.75, hit("iron_dagger", 0, 0, "puncturing", 2).method_6032(), 1e-4);
        // Turned 120 degrees from the attacker still counts as from behind.
        assertEquals(20 - 6, hit("iron_dagger", 60, 0).method_6032(), 1e-4);
        // Armor 20 lets 1/5 through and armor 17 lets 8/25 through: Truestab deals the latter.
        assertEquals(20 - 6 / 5.0, hit("iron_dagger", 0, 20).method_6032(), 1e-4);
        assertEquals(20 - 6 * 8 / 25.0, hit("iron_dagger", 0, 20, "truestab", 1).method_6032(), 1e-4);
    }

    @Test
    void aHitFromTheFrontOrWithoutADaggerIsUnchanged() {
        assertEquals(20 - 4, hit("iron_dagger", 180, 0).method_6032(), 1e-4);
        class_1309 mob = hit("iron_longsword", 0, 0);
        assertEquals(20 - 8, mob.method_6032(), 1e-4);
        assertNull(mob.method_6112(class_1294.field_5909));
    }

    @Test
    void crouchingWithADaggerQuietsTheAttackSound() {
        assertEquals(0.35F, attackVolume("iron_dagger", true), 1e-6);
        assertEquals(1.0F, attackVolume("iron_dagger", false), 1e-6);
        assertEquals(1.0F, attackVolume("iron_longsword", true), 1e-6);
    }

    private static float attackVolume(String item, boolean sneaking) {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, item);
        player.method_5660(sneaking);
        player.method_7324(Host.mob(world, 0, 2, 180));
        return world.sounds.get(0).volume();
    }
}
