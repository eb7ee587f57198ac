/*
 * Drives a wooden longsword through use, per-tick holding and release, and checks the sweep, the
 * charge threshold, the Brave speed boost and Weighty slowing. Each test builds its own world and
 * actors through Host, so nothing carries over between tests. Ten held ticks is the shortest
 * charge that sweeps.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** A wooden longsword (4 attack damage) used, held and released as the game does it. */
class ChargeLongswordItemTest {
    /**
     * Calls the held item's use for the main hand in the player's own world, which starts a
     * charge.
     */
    private static void use(class_1657 player) {
        player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    /**
     * One charge: start using, hold for the given number of method_5773 ticks, then release with
     * method_6075.
     */
    private static void charge(class_1657 player, int ticks) {
        use(player);
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
        }
        player.method_6075();
    }

    @Test
    void aFullChargeSweepsWhatIsInFrontAndInReach() {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, "wooden_longsword");
        class_1309 front = Host.mob(world, 0, 2, 0);
        class_1309 behind = Host.mob(world, 0, -2, 0);
        class_1309 far = Host.mob(world, 0, 6, 0);
        // After ten ticks the mob at z 2 loses 10 of its 20 health, while the ones at z -2 and z 6
        // keep all 20, so only what is in front and within reach is swept.
        charge(player, 10);
        assertEquals(10, front.method_6032(), 1e-4);
        assertEquals(1.2, front.method_18798().field_1350, 1e-9);
        assertEquals(20, behind.method_6032());
        assertEquals(20, far.method_6032());
        // The sweep adds 1 to the stack's method_7919 value and pushes the player the opposite way
        // (-0.25) to the mob (1.2).
        assertEquals(1, player.method_6047().method_7919());
        assertEquals(-0.25, player.method_18798().field_1350, 1e-9);
        assertEquals(7, world.particles.size());
    }

    @Test
    void nothingHappensWithoutAFullChargeOnTheServer() {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, "wooden_longsword");
        class_1309 mob = Host.mob(world, 0, 2, 0);
        // Nine ticks is one short of a full charge, so the mob keeps 20 health.
        charge(player, 9);
        assertEquals(20, mob.method_6032());
        // Held past ten ticks the charge is stored on the stack, and the release spends it.
        charge(player, 11);
        // After this extra start and release, health stands at 10, what one sweep deals.
        player.method_6019(class_1268.field_5808);
        player.method_6075();
        assertEquals(10, mob.method_6032(), 1e-4);

        // With the item given 5 ticks of cooldown, use does not start a charge.
        player.method_7357().method_7906(player.method_6047().method_7909(), 5);
        use(player);
        assertFalse(player.method_6115());

        // A world built with true is client-side, and a full charge there deals no damage.
        class_1937 client = new class_1937(true);
        class_1309 clientMob = Host.mob(client, 0, 2, 0);
        charge(Host.player(client, "wooden_longsword"), 10);
        assertEquals(20, clientMob.method_6032());
    }

    @Test
    void braveSpeedsUpTheChargingPlayerUpToLevelThree() {
        // Level 2 gives 0.1 × (1 + 2 × 0.10) = 0.12; level 5 is held to level 3, giving 0.13.
        assertEquals(0.1 * 1.2, speedWhileCharging("brave", 2), 1e-6);
        assertEquals(0.1 * 1.3, speedWhileCharging("brave", 5), 1e-6);
        assertEquals(0.1, speedWhileCharging(), 1e-6);

        // Dropped mid-charge, the longsword is never released and no longer ticks.
        class_1657 player = Host.player(new class_3218(), "wooden_longsword", "brave", 1);
        use(player);
        player.method_5773();
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_5773();
        assertEquals(0.1, player.method_26825(class_5134.field_23719), 1e-9);
    }

    private static double speedWhileCharging(Object... enchantmentLevels) {
        class_1657 player = Host.player(new class_3218(), "wooden_longsword", enchantmentLevels);
        use(player);
        player.method_5773();
        double charging = player.method_26825(class_5134.field_23719);
        player.method_6075();
        // Release must bring speed back to the base 0.1, so the boost is removed rather than left
        // on the player.
        assertEquals(0.1, player.method_26825(class_5134.field_23719), 1e-9);
        return charging;
    }

    @Test
    void weightySwordSlowsWhatTheSweepHits() {
        class_3218 world = new class_3218();
        class_1309 mob = Host.mob(world, 0, 2, 0);
        // Weighty puts a slowing effect on the hit mob, with method_5584 at 50 and method_5578 at
        // 0; a sweep without it adds none.
        charge(Host.player(world, "wooden_longsword", "weighty_sword", 1), 10);
        class_1293 slowness = mob.method_6112(class_1294.field_5909);
        assertEquals(50, slowness.method_5584());
        assertEquals(0, slowness.method_5578());

        class_1309 plain = Host.mob(world, 0, 2, 0);
        charge(Host.player(world, "wooden_longsword"), 10);
        assertNull(plain.method_6112(class_1294.field_5909));
    }
}
