// Stand-in for the host: Minecraft's StatusEffects. Not part of the mod.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5909 = new class_1291();
}
