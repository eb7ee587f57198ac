// Stand-in for the host: Minecraft's EntityAttributes, with a player's base values. Not part of the mod.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0);
    public static final class_1320 field_23721 = new class_1320(1.0);
    public static final class_1320 field_23723 = new class_1320(4.0);
    public static final class_1320 field_23724 = new class_1320(0.0);
    public static final class_1320 field_23725 = new class_1320(0.0);
    public static final class_1320 field_23719 = new class_1320(0.1);
}
