/*
 * Replaces the damage call inside the player's attack. On the server, a DaggerItem hit from behind
 * a living target deals 1.5 times damage, plus PUNCTURING and TRUESTAB bonuses. When that damage
 * call succeeds, the target gets a 20-tick class_1294.field_5909 effect at amplifier 2. A second
 * hook lowers the attack sound volume to 35% while method_5715 holds and a dagger is in the main
 * hand. The backstab test compares the target's horizontal look with the direction to the
 * attacker. Armor ignoring searches for a raw damage value using class_1280.method_5496.
 */
package com.yourname.longsword.mixin;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.DaggerItem;

import net.minecraft.class_1280;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    private static final float BACKSTAB_DAMAGE_MULTIPLIER = 1.5F;
    private static final float TRUESTAB_ARMOR_IGNORE_FRACTION = 0.15F;
    private static final float PUNCTURING_DAMAGE_PER_LEVEL = 0.75F;
    private static final float BACKSTAB_DOT_THRESHOLD = -0.5F;
    private static final float CROUCH_ATTACK_SOUND_MULTIPLIER = 0.35F;

    private static final int STAGGER_DURATION_TICKS = 20;
    private static final int STAGGER_SLOWNESS_AMPLIFIER = 2;

    @Redirect(
        method = "attack",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z")
    )
    private boolean vanillaplusweapons$daggerBackstabDamage(class_1297 target, class_1282 source, float amount) {
        // The mixin is merged into class_1657, so this cast holds at runtime.
        class_1657 attacker = (class_1657) (Object) this;
        class_1937 world = attacker.method_37908();
        // When field_9236 is true, the original amount passes through unchanged.
        if (world.field_9236) {
            return target.method_5643(source, amount);
        }

        class_1799 mainHand = attacker.method_6047();
        boolean isDagger = mainHand.method_7909() instanceof DaggerItem;

        float adjustedDamage = amount;
        boolean backstab = false;

        // A non-living target stays null, so it can never be backstabbed or given the effect.
        class_1309 livingTarget = (target instanceof class_1309) ? (class_1309) target : null;

        if (isDagger && livingTarget != null) {
            backstab = isBackstab(attacker, livingTarget);
            if (backstab) {
                adjustedDamage = applyBackstabBonuses(attacker, mainHand, livingTarget, amount);
            }
        }

        // The damage call is made exactly once, with the adjusted value, so the vanilla result is
        // never doubled.
        boolean dealtDamage = target.method_5643(source, adjustedDamage);

        // The effect is applied only when the damage call returned true.
        if (dealtDamage && backstab && livingTarget != null) {
            livingTarget.method_37222(
                new class_1293(class_1294.field_5909, STAGGER_DURATION_TICKS, STAGGER_SLOWNESS_AMPLIFIER),
                attacker
            );
        }

        return dealtDamage;
    }

    @ModifyArg(
        method = "attack",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;playSound(Lnet/minecraft/entity/player/PlayerEntity;DDDLnet/minecraft/sound/SoundEvent;Lnet/minecraft/sound/SoundCategory;FF)V"),
        index = 6
    )
    private float vanillaplusweapons$quietDaggerCrouchAttacks(float volume) {
        class_1657 attacker = (class_1657) (Object) this;
        if (attacker.method_5715() && attacker.method_6047().method_7909() instanceof DaggerItem) {
            return volume * CROUCH_ATTACK_SOUND_MULTIPLIER;
        }
        return volume;
    }

    private static float applyBackstabBonuses(class_1657 attacker, class_1799 daggerStack, class_1309 target, float baseDamage) {
        // For example, base 6.0 becomes 9.0, and PUNCTURING 2 adds 1.5 for 10.5. TRUESTAB then
        // raises that value further.
        float damage = baseDamage * BACKSTAB_DAMAGE_MULTIPLIER;

        int puncturingLevel = class_1890.method_8225(ModEnchantments.PUNCTURING, daggerStack);
        if (puncturingLevel > 0) {
            damage += puncturingLevel * PUNCTURING_DAMAGE_PER_LEVEL;
        }

        int truestabLevel = class_1890.method_8225(ModEnchantments.TRUESTAB, daggerStack);
        if (truestabLevel > 0) {
            damage = applyArmorIgnore(damage, target, TRUESTAB_ARMOR_IGNORE_FRACTION);
        }

        return damage;
    }

    // Finds the raw damage that, after full armor, equals the damage left with the reduced armor.
    private static float applyArmorIgnore(float rawDamage, class_1309 target, float armorIgnoreFraction) {
        float armor = (float) target.method_26825(class_5134.field_23724);
        float toughness = (float) target.method_26825(class_5134.field_23725);

        // With no armor or no fraction to ignore, the raw damage already is the answer.
        if (armor <= 0.0F || armorIgnoreFraction <= 0.0F) {
            return rawDamage;
        }

        // The target value is what the damage would be with 85% of the armor.
        float desiredFinalDamage = class_1280.method_5496(rawDamage, armor * (1.0F - armorIgnoreFraction), toughness);
        float currentFinalDamage = class_1280.method_5496(rawDamage, armor, toughness);

        // If ignoring armor gains nothing, no search is needed.
        if (desiredFinalDamage <= currentFinalDamage) {
            return rawDamage;
        }

        // Both bounds start at the raw value. The search assumes a larger raw value never gives
        // less damage after full armor.
        float lower = rawDamage;
        float upper = rawDamage;

        // Doubles upper, at most 16 times, until its result after armor reaches the target value.
        for (int i = 0; i < 16; i++) {
            if (class_1280.method_5496(upper, armor, toughness) >= desiredFinalDamage) {
                break;
            }
            upper *= 2.0F;
        }

        // 24 halvings narrow the bracket. Upper is returned because it is the side kept at or
        // above the target.
        for (int i = 0; i < 24; i++) {
            float mid = (lower + upper) * 0.5F;
            float midFinalDamage = class_1280.method_5496(mid, armor, toughness);
            if (midFinalDamage < desiredFinalDamage) {
                lower = mid;
            } else {
                upper = mid;
            }
        }

        return upper;
    }

    private static boolean isBackstab(class_1657 attacker, class_1309 target) {
        // Only the horizontal direction from target to attacker counts, so height differences do
        // not matter.
        class_243 toAttacker = attacker.method_19538().method_1020(target.method_19538());
        class_243 horizontalToAttacker = new class_243(toAttacker.field_1352, 0.0D, toAttacker.field_1350);
        // These guards avoid normalizing zero vectors, as when the attacker stands directly above
        // the target or the target looks straight up or down.
        if (horizontalToAttacker.method_1027() < 1.0E-6D) {
            return false;
        }

        class_243 look = target.method_5828(1.0F);
        class_243 horizontalLook = new class_243(look.field_1352, 0.0D, look.field_1350);
        if (horizontalLook.method_1027() < 1.0E-6D) {
            return false;
        }

        // A dot of -0.5 or less means the attacker is within 60 degrees of straight behind.
        // Directly behind gives -1; side-on gives 0, which is no backstab.
        double dot = horizontalLook.method_1029().method_1026(horizontalToAttacker.method_1029());
        return dot <= BACKSTAB_DOT_THRESHOLD;
    }
}
