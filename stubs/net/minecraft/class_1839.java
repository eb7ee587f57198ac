// Stand-in for the host: Minecraft's UseAction. Not part of the mod.
package net.minecraft;

public enum class_1839 {
    field_8952, field_8951
}
