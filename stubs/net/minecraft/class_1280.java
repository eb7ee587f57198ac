// Stand-in for the host: Minecraft's DamageUtil, with a rule of its own. Not part of the mod.
package net.minecraft;

public final class class_1280 {
    /** Each point of armor, and half a point per toughness, blocks 4% of the damage, 80% at most. */
    public static float method_5496(float damage, float armor, float toughness) {
        return damage * (1.0F - Math.min(20.0F, armor + toughness / 2.0F) / 25.0F);
    }
}
