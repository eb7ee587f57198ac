// Stand-in for the host: Minecraft's EntityAttribute. Not part of the mod.
package net.minecraft;

public class class_1320 {
    final double fallback;

    class_1320(double fallback) {
        this.fallback = fallback;
    }
}
