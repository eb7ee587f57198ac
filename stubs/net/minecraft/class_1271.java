// Stand-in for the host: Minecraft's TypedActionResult. Not part of the mod.
package net.minecraft;

public final class class_1271<T> {
    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>();
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>();
    }
}
