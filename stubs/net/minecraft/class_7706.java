// Stand-in for the host: Minecraft's ItemGroups. Not part of the mod.
package net.minecraft;

public final class class_7706 {
    public static final class_5321 field_40202 = new class_5321();
}
