/*
 * Makes a melee item whose hit handler works only for a class_1657 attacker in a world whose
 * field_9236 is false. When the hit leaves a non-player target no longer alive (method_5805
 * false), the player regains health scaled by the target's method_6063, and particles outline the
 * body. Then, unless this item's cooldown is running or method_5722 holds for the target, the
 * target is either pulled toward the player or knocked back. Both branches start the same 8-tick
 * cooldown. Damage and speed come from one attribute map built once in the constructor.
 */
package com.yourname.longsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.yourname.longsword.enchantment.ModEnchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.joml.Vector3f;

/**
 * The hit handler calls the private helpers; none of them keeps state between calls.
 */
public class ScytheItem extends class_1829 {
	private static final int ABILITY_COOLDOWN_TICKS = 8;
	private static final double LEFT_CLICK_KNOCKBACK = 1.35D;
	private static final double BASE_LIFESTEAL_PERCENT = 0.10D;
	private static final double VAMPIRISM_LIFESTEAL_PER_LEVEL = 0.05D;
	private static final float FEAST_MAX_ABSORPTION = 20.0F;
	private static final double PULL_STRENGTH = 1.15D;
	private static final double PULL_VERTICAL_BOOST = 0.18D;

	private final float attackDamageModifier;
	private final Multimap<class_1320, class_1322> attributeModifiers;

	/**
	 * Super gets 0 as its damage, so the damage bonus comes only from the map built here. For
	 * example, attackDamage 7.0 stores a modifier of 6.0.
	 */
	public ScytheItem(final class_1832 toolMaterial, final double attackDamage, final float attackSpeed, final class_1792.class_1793 settings) {
		super(toolMaterial, 0, attackSpeed, settings);
		this.attackDamageModifier = (float)(attackDamage - 1.0D);
		ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
		builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", this.attackDamageModifier, class_1322.class_1323.field_6328));
		builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328));
		this.attributeModifiers = builder.build();
	}

	public float method_8020() {
		return this.attackDamageModifier;
	}

	/**
	 * The fixed map is returned only for class_1304.field_6173; every other slot falls back to the
	 * parent's modifiers.
	 */
	@Override
	public Multimap<class_1320, class_1322> method_7844(final class_1304 slot) {
		return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
	}

	@Override
	public boolean method_7873(final class_1799 stack, final class_1309 target, final class_1309 attacker) {
		boolean result = super.method_7873(stack, target, attacker);
		// Returning here keeps the parent's result and skips healing, particles and both
		// abilities.
		if (!(attacker instanceof class_1657 player) || player.method_37908().field_9236) {
			return result;
		}

		if (!player.method_5722(target) && !target.method_5805() && !(target instanceof class_1657)) {
			this.applyLifestealOnKill(player, stack, target);
			if (player.method_37908() instanceof class_3218 serverWorld) {
				this.spawnKillOutlineParticles(serverWorld, target);
			}
		}

		// This check comes after the kill handling, so lifesteal and particles still happen while
		// the cooldown runs.
		if (player.method_7357().method_7904(this) || player.method_5722(target)) {
			return result;
		}

		// The pull runs when method_5715 is true; otherwise the knockback branch runs.
		if (player.method_5715()) {
			this.pullTargetTowardPlayer(player, target);
			player.method_7357().method_7906(this, ABILITY_COOLDOWN_TICKS);
			player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
					class_3417.field_15093, class_3419.field_15248, 0.9F, 0.95F);
		} else {
			// The yaw is turned from degrees to radians for sin and cos. At yaw 0 the arguments
			// are (1.35, 0, -1).
			target.method_6005(LEFT_CLICK_KNOCKBACK, Math.sin(player.method_36454() * (float)Math.PI / 180.0F),
					-Math.cos(player.method_36454() * (float)Math.PI / 180.0F));
			player.method_7357().method_7906(this, ABILITY_COOLDOWN_TICKS);
			player.method_7263();
			player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
					class_3417.field_14706, class_3419.field_15248, 1.0F, 0.85F);
		}

		return result;
	}

	/**
	 * The lifesteal percent is 0.10 plus 0.05 per VAMPIRISM level. At level 2 that is 0.20, so a
	 * target whose method_6063 is 30 gives 6.0.
	 */
	private void applyLifestealOnKill(final class_1657 player, final class_1799 stack, final class_1309 killedEntity) {
		int vampirismLevel = class_1890.method_8225(ModEnchantments.VAMPIRISM, stack);
		// Math.max keeps a negative level from lowering the 0.10 base.
		double lifestealPercent = BASE_LIFESTEAL_PERCENT + VAMPIRISM_LIFESTEAL_PER_LEVEL * Math.max(0, vampirismLevel);
		float lifestealAmount = (float)(killedEntity.method_6063() * lifestealPercent);
		if (lifestealAmount <= 0.0F) {
			return;
		}

		int feastLevel = class_1890.method_8225(ModEnchantments.FEAST, stack);
		if (feastLevel <= 0) {
			player.method_6025(lifestealAmount);
			return;
		}

		// Feast: heal up to max health, the rest becomes capped absorption
		float missingHealth = player.method_6063() - player.method_6032();
		// For example, 4.0 lifesteal with 3.0 health missing heals 3.0 and leaves 1.0 as overflow.
		// The Math.max treats health above method_6063 as nothing missing.
		float healAmount = Math.min(lifestealAmount, Math.max(0.0F, missingHealth));
		float overflowToAbsorption = lifestealAmount - healAmount;

		if (healAmount > 0.0F) {
			player.method_6025(healAmount);
		}

		if (overflowToAbsorption > 0.0F) {
			float currentAbsorption = player.method_6067();
			float desiredAbsorption = currentAbsorption + overflowToAbsorption;
			// Absorption is capped at 20. At 19.5 current plus 1.0 overflow, the cap gives 20.0.
			float cappedAbsorption = Math.min(desiredAbsorption, FEAST_MAX_ABSORPTION);

			// Absorption is only raised, never lowered. A player already above 20 keeps that
			// value.
			if (cappedAbsorption > currentAbsorption) {
				player.method_6073(cappedAbsorption);
			}
		}
	}

	private void pullTargetTowardPlayer(final class_1657 player, final class_1309 target) {
		// Points from the target to a spot 0.35 of the player's method_5751 above the player's
		// position.
		class_243 pullVector = player.method_19538().method_1031(0.0D, player.method_5751() * 0.35D, 0.0D).method_1020(target.method_19538());
		double distance = pullVector.method_1033();
		// Stops before normalizing a near-zero vector, which has no usable direction.
		if (distance <= 0.001D) {
			return;
		}

		class_243 normalizedPull = pullVector.method_1029().method_1021(PULL_STRENGTH);
		// The pull is scaled to length 1.15. The vertical part is half the scaled y, but at least
		// 0.18, so the target is always lifted a little.
		target.method_5762(normalizedPull.field_1352, Math.max(PULL_VERTICAL_BOOST, normalizedPull.field_1351 * 0.5D), normalizedPull.field_1350);
		target.field_6037 = true;
	}

	private void spawnKillOutlineParticles(final class_3218 world, final class_1309 killedEntity) {
		class_238 box = killedEntity.method_5829();
		double minX = box.field_1323;
		double minY = box.field_1322;
		double minZ = box.field_1321;
		double maxX = box.field_1320;
		double maxY = box.field_1325;
		double maxZ = box.field_1324;

		// The 0.001 floor keeps the step above zero for a flat box.
		double height = Math.max(0.001D, maxY - minY);
		int steps = 6;
		double step = height / steps;
		class_2390 particle = new class_2390(new Vector3f(1.0F, 0.0F, 0.0F), 1.2F);

		// Places 7 heights (i from 0 to 6) on the four vertical edges, 28 particles in all, each
		// with count 1 and no spread.
		for (int i = 0; i <= steps; i++) {
			double y = minY + (i * step);
			world.method_14199(particle, minX, y, minZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			world.method_14199(particle, minX, y, maxZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			world.method_14199(particle, maxX, y, minZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			world.method_14199(particle, maxX, y, maxZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}

		// Adds 4 more particles at the centres of the side faces at mid height, for 32 in total.
		double midY = (minY + maxY) * 0.5D;
		world.method_14199(particle, minX, midY, (minZ + maxZ) * 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		world.method_14199(particle, maxX, midY, (minZ + maxZ) * 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		world.method_14199(particle, (minX + maxX) * 0.5D, midY, minZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		world.method_14199(particle, (minX + maxX) * 0.5D, midY, maxZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
	}
}
