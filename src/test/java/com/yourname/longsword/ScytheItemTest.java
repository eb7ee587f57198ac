/*
 * Hits mobs with an iron scythe through the player's melee attack and reads back health, motion,
 * sounds, particles and the item's cooldown. Plain hits knock back and then need cooling down,
 * sneaking hits pull the target in, and a kill heals the player and marks the mob with dust
 * particles. Each test builds its own world.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** An iron scythe (7.5 attack damage) through the stand-in player's melee hit. */
class ScytheItemTest {
    @Test
    void aHitKnocksBackAlongTheFacingThenCoolsDown() {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, "iron_scythe");
        class_1309 mob = Host.mob(world, 0, 2, 0);
        player.method_7324(mob);
        // 7.5 damage takes the 20-health mob to 12.5, and the sound at index 1 must match on all
        // three record components.
        assertEquals(12.5, mob.method_6032(), 1e-4);
        assertEquals(1.35, mob.method_18798().field_1350, 1e-9);
        assertEquals(new class_3218.Sound(class_3417.field_14706, 1.0F, 0.85F), world.sounds.get(1));

        // An immediate second hit adds no knockback, so the value stays 1.35; after eight ticks a
        // hit adds another 1.35, reaching 2.7.
        player.method_7324(mob);
        assertEquals(1.35, mob.method_18798().field_1350, 1e-9);
        for (int i = 0; i < 8; i++) {
            player.method_5773();
        }
        player.method_7324(mob);
        assertEquals(2.7, mob.method_18798().field_1350, 1e-9);
    }

    @Test
    void aSneakingHitPullsTheTargetIn() {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, "iron_scythe");
        player.method_5660(true);
        class_1309 mob = Host.mob(world, 0, 3, 0);
        player.method_7324(mob);
        // From z 3 the mob's checked motion must be below -1, back toward the player, with at
        // least 0.18 on the other component, and the item is left on cooldown.
        assertTrue(mob.method_18798().field_1350 < -1 && mob.method_18798().field_1351 >= 0.18);
        assertEquals(class_3417.field_15093, world.sounds.get(1).sound());
        assertTrue(player.method_7357().method_7904(player.method_6047().method_7909()));
    }

    /** The player's health and absorption after a scythe kills a 40-health mob. */
    private static float[] afterKill(float health, float absorption, Object... enchantmentLevels) {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, "iron_scythe", enchantmentLevels);
        player.method_6033(health);
        player.method_6073(absorption);
        class_1309 mob = Host.mob(world, 0, 2, 0);
        // Max health 40 with 1 health left, so one hit kills and the steal is a share of 40.
        mob.method_5996(class_5134.field_23716).method_6192(40);
        mob.method_6033(1);
        player.method_7324(mob);
        assertEquals(32, world.particles.stream().filter(p -> p.effect() instanceof class_2390 dust && dust.color().x == 1).count());
        return new float[] {player.method_6032(), player.method_6067()};
    }

    @Test
    void aKillHealsAndMarksTheMob() {
        // The base 4 is 10% of 40; each Vampirism level adds 5%, so level 2 gives 20%, 8 health.
        assertEquals(10 + 4, afterKill(10, 0)[0], 1e-4);
        assertEquals(10 + 8, afterKill(10, 0, "vampirism", 2)[0], 1e-4);
        // Feast: 10 stolen at 15 of 20 health heals 5, and 5 becomes absorption, up to 20.
        assertEquals(5, afterKill(15, 0, "vampirism", 3, "feast", 1)[1], 1e-4);
        // At 18 absorption the 5 overflow would make 23 and is held to 20; at 25 nothing is added
        // and nothing is taken away.
        assertEquals(20, afterKill(15, 18, "vampirism", 3, "feast", 1)[1], 1e-4);
        assertEquals(25, afterKill(15, 25, "vampirism", 3, "feast", 1)[1], 1e-4);

        class_3218 world = new class_3218();
        class_1657 killer = Host.player(world, "iron_scythe");
        killer.method_6033(10);
        class_1657 victim = Host.player(world, "iron_scythe");
        victim.method_5814(0, 0, 2);
        victim.method_6033(1);
        // Killing a player heals nothing and spawns no dust at all.
        killer.method_7324(victim);
        assertEquals(10, killer.method_6032());
        assertTrue(world.particles.stream().noneMatch(p -> p.effect() instanceof class_2390));
    }
}
