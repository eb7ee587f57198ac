// Stand-in for the host: Minecraft's Registries. Not part of the mod.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1887> field_41176 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
