/*
 * Implements a longsword that charges while use is held and releases a forward area attack once
 * charged. Starting use clears the stack's charge flag; each server use tick marks it fully
 * charged after 10 ticks and reapplies a speed modifier sized by the BRAVE level. On release the
 * modifier is dropped and, if charged, the server strikes targets in a cone while the client only
 * swings. State lives in a boolean NBT flag on the stack and a fixed-UUID attribute modifier on
 * the player, and the inventory tick clears both whenever this stack is not the one in use.
 */
package com.yourname.longsword.item;

import com.yourname.longsword.enchantment.ModEnchantments;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class ChargeLongswordItem extends class_1829 {
    /**
     * Ticks of holding, counted from the start of use, that make a release fully charged;
     * releasing earlier does nothing.
     */
    public static final int FULL_CHARGE_TICKS = 10;

    /**
     * Multiplier applied to the player's attack attribute for a charged hit.
     */
    private static final float MAX_DAMAGE_MULTIPLIER = 2.5F;
    private static final double BASE_ATTACK_RANGE = 2.75D;
    /**
     * Reach used both to stretch the search box and as the eye-to-centre distance limit.
     */
    private static final double MAX_ATTACK_RANGE = 4.5D;
    private static final double ATTACK_WIDTH = 1.25D;
    private static final double ATTACK_HEIGHT = 0.75D;
    /**
     * Minimum dot product between the unit look vector and the unit vector to a target, so targets
     * must lie within about 69.5 degrees of where the player faces.
     */
    private static final double ATTACK_CONE_DOT = 0.35D;
    private static final float BRAVE_CHARGE_SPEED_BONUS_PER_LEVEL = 0.10F;
    /**
     * Fixed id lets the modifier be found and removed on later ticks and by removeChargeSpeed.
     */
    private static final UUID CHARGE_SPEED_MODIFIER_ID =
            UUID.fromString("79a3f4c7-0b83-4c7f-bb66-8b35d0184f61");

    private static final String NBT_FULLY_CHARGED = "vanillaplusweaponsFullyCharged";
    /**
     * Older key still read and cleared so stacks carrying it behave like new ones.
     */
    private static final String NBT_FULLY_CHARGED_LEGACY = "longswordmodFullyCharged";

    public ChargeLongswordItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // If method_7904 reports this item for the user, the stack is returned without starting
        // use, so no charge begins.
        if (user.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }

        // Drops a flag left from an earlier charge so this one must reach FULL_CHARGE_TICKS again.
        clearFullyCharged(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        removeChargeSpeed(player);

        // Elapsed hold time: with a max use of 72000, releasing at 71988 remaining gives 12 ticks,
        // which is at least 10 and so counts as charged.
        int chargeTime = this.method_7881(stack) - remainingUseTicks;
        // The flag covers the case where the server tick already saw a full charge; either source
        // is enough.
        boolean fullyCharged = this.isFullyCharged(stack) || chargeTime >= FULL_CHARGE_TICKS;
        // Cleared before the early return so no flag outlives this release, charged or not.
        this.clearFullyCharged(stack);

        if (!fullyCharged) {
            return;
        }

        // Damage, durability and knockback run only on the server; the client only swings the hand
        // holding the stack.
        if (!world.field_9236) {
            class_1268 usedHand = this.resolveUsedHand(player, stack);
            player.method_23667(usedHand, true);
            // Passes a ratio of 1.0, so the guard at the top of performChargedAttack always lets
            // this call through.
            this.performChargedAttack(world, player, stack, usedHand, 1.0F);
        } else {
            player.method_6104(this.resolveUsedHand(player, stack));
        }
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks is an hour at 20 ticks per second, so use ends by release in practice rather
        // than by running out.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        super.method_7852(world, user, stack, remainingUseTicks);

        if (world.field_9236 || !(user instanceof class_1657 player)) {
            return;
        }

        // Same elapsed-time formula as on release, so both paths agree on when 10 ticks have
        // passed.
        int chargeTime = this.method_7881(stack) - remainingUseTicks;
        if (chargeTime >= FULL_CHARGE_TICKS) {
            this.markFullyCharged(stack);
        }

        // Re-read every tick, so the speed bonus follows the stack's current BRAVE level.
        int braveLevel = class_1890.method_8225(ModEnchantments.BRAVE, stack);
        this.applyChargeSpeed(player, braveLevel);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        if (world.field_9236 || !(entity instanceof class_1657 player)) {
            return;
        }

        // Reference comparison: state is kept only while this exact stack is the active use.
        if (player.method_6115() && player.method_6030() == stack) {
            return;
        }

        // Otherwise, e.g. after switching slots mid-charge, the flag and the speed modifier are
        // dropped so neither lingers.
        this.clearFullyCharged(stack);
        removeChargeSpeed(player);
    }

    private void performChargedAttack(class_1937 world, class_1657 player, class_1799 stack, class_1268 hand, float chargeRatio) {
        if (chargeRatio < 1.0F) {
            return;
        }

        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F).method_1029();
        // Box is the player's hitbox stretched 4.5 blocks along the look vector and widened 1.25
        // horizontally and 0.75 vertically; it is only a coarse prefilter before isInAttackArc.
        class_238 attackBox = player.method_5829()
                .method_18804(lookDir.method_1021(MAX_ATTACK_RANGE))
                .method_1009(ATTACK_WIDTH, ATTACK_HEIGHT, ATTACK_WIDTH);

        List<class_1309> targets = world.method_8390(
                class_1309.class,
                attackBox,
                candidate -> candidate != player
                        && candidate.method_5805()
                        && !candidate.method_5655()
                        && !player.method_5722(candidate)
        );
        // Nearest first by squared distance, which sets the order in which damage is applied.
        targets.sort(Comparator.comparingDouble(player::method_5858));

        // Base attack attribute times 2.5, e.g. 8 becomes 20.
        float damage = this.getChargedAttackDamage(player, chargeRatio);
        double knockback = 1.2D;
        boolean hitAny = false;
        int weightySwordLevel = class_1890.method_8225(ModEnchantments.WEIGHTY_SWORD, stack);

        for (class_1309 target : targets) {
            if (!this.isInAttackArc(player, eyePos, lookDir, target, MAX_ATTACK_RANGE)) {
                continue;
            }

            // Only targets whose damage call returns true count as hit and receive knockback and
            // the effect.
            if (target.method_5643(player.method_48923().method_48802(player), damage)) {
                hitAny = true;
                // Direction comes from the player's yaw converted from degrees to radians, so
                // targets are pushed along the player's horizontal facing.
                target.method_6005(
                        knockback,
                        Math.sin(player.method_36454() * Math.PI / 180.0D),
                        -Math.cos(player.method_36454() * Math.PI / 180.0D)
                );
                if (weightySwordLevel > 0) {
                    // Any WEIGHTY_SWORD level gives the same effect: 50 ticks, i.e. 2.5 seconds,
                    // at amplifier 0.
                    target.method_37222(new class_1293(class_1294.field_5909, 50, 0), player);
                }
            }
        }

        // One durability point per attack however many targets were hit, charged to the slot
        // matching the hand.
        if (hitAny) {
            stack.method_7956(1, player, entity -> entity.method_20235(hand == class_1268.field_5810
                    ? class_1304.field_6171
                    : class_1304.field_6173));
            // method_7263 runs seven times in total: once here and six times in the loop.
            player.method_7263();
            for (int i = 0; i < 6; i++) {
                player.method_7263();
            }

            // Slide back happens only after at least one successful hit.
            this.applySelfSlideBack(player, lookDir, chargeRatio);
        }
    }

    private float getChargedAttackDamage(class_1657 player, float chargeRatio) {
        double base = player.method_26825(class_5134.field_23721);
        return (float) (base * MAX_DAMAGE_MULTIPLIER);
    }

    private boolean isInAttackArc(class_1657 player, class_243 eyePos, class_243 lookDir, class_1309 target, double range) {
        class_243 center = target.method_5829().method_1005();
        class_243 toTarget = center.method_1020(eyePos);
        // Measured from the eyes to the target's box centre, so an entity inside the box is still
        // rejected when its centre is beyond range.
        if (toTarget.method_1033() > range) {
            return false;
        }

        if (lookDir.method_1026(toTarget.method_1029()) < ATTACK_CONE_DOT) {
            return false;
        }

        // The sight check comes last, after the cheaper distance and cone tests.
        return player.method_6057(target);
    }

    private void applySelfSlideBack(class_1657 player, class_243 lookDir, float chargeRatio) {
        class_243 flat = new class_243(lookDir.field_1352, 0.0D, lookDir.field_1350);
        // Looking straight up or down leaves almost no horizontal direction; a squared length
        // under 1e-6 cannot be normalised reliably, so no push is applied.
        if (flat.method_1027() < 1.0E-6D) {
            return;
        }

        // Fixed 0.25 push opposite the facing, e.g. facing along +X gives (-0.25, 0, 0).
        class_243 back = flat.method_1029().method_1021(-0.25D);
        player.method_5762(back.field_1352, 0.0D, back.field_1350);
        player.field_6037 = true;
    }

    /**
     * Identity comparison against each hand; an unmatched stack falls back to the main hand.
     */
    private class_1268 resolveUsedHand(class_1657 player, class_1799 stack) {
        if (player.method_6047() == stack) {
            return class_1268.field_5808;
        }
        if (player.method_6079() == stack) {
            return class_1268.field_5810;
        }
        return class_1268.field_5808;
    }

    private boolean isFullyCharged(class_1799 stack) {
        // A stack without NBT is treated as uncharged.
        if (stack.method_7969() == null) {
            return false;
        }

        return stack.method_7969().method_10577(NBT_FULLY_CHARGED)
                || stack.method_7969().method_10577(NBT_FULLY_CHARGED_LEGACY);
    }

    private void markFullyCharged(class_1799 stack) {
        stack.method_7948().method_10556(NBT_FULLY_CHARGED, true);
    }

    private void clearFullyCharged(class_1799 stack) {
        if (stack.method_7969() == null) {
            return;
        }

        stack.method_7969().method_10551(NBT_FULLY_CHARGED);
        stack.method_7969().method_10551(NBT_FULLY_CHARGED_LEGACY);
    }

    private void applyChargeSpeed(class_1657 player, int braveLevel) {
        class_1324 attr = player.method_5996(class_5134.field_23719);
        if (attr == null) {
            return;
        }

        // Bonus is 0.10 per level capped at three: level 2 gives 0.20, level 5 gives 0.30, level 0
        // gives 0.
        float bonus = BRAVE_CHARGE_SPEED_BONUS_PER_LEVEL * Math.min(3, braveLevel);
        // Any existing copy is removed first so the per-tick re-add does not clash on the same
        // UUID; with a zero bonus this removal is all that happens.
        if (attr.method_6199(CHARGE_SPEED_MODIFIER_ID) != null) {
            attr.method_6200(CHARGE_SPEED_MODIFIER_ID);
        }

        if (bonus <= 0.0F) {
            return;
        }

        attr.method_26835(new class_1322(
                CHARGE_SPEED_MODIFIER_ID,
                "charge_speed",
                bonus,
                class_1322.class_1323.field_6331
        ));
    }

    /**
     * Public and static so other code can strip the modifier; it does nothing when the attribute
     * or the modifier is absent.
     */
    public static void removeChargeSpeed(class_1657 player) {
        class_1324 attr = player.method_5996(class_5134.field_23719);
        if (attr == null) {
            return;
        }

        if (attr.method_6199(CHARGE_SPEED_MODIFIER_ID) != null) {
            attr.method_6200(CHARGE_SPEED_MODIFIER_ID);
        }
    }
}
