// Stand-in for the host: Minecraft's SoundEvents; field_15016 is the player's attack. Not part of the mod.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15093 = new class_3414();
    public static final class_3414 field_14706 = new class_3414();
    public static final class_3414 field_15016 = new class_3414();
}
