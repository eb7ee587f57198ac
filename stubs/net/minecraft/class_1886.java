// Stand-in for the host: Minecraft's EnchantmentTarget. Not part of the mod.
package net.minecraft;

public enum class_1886 {
    field_9074
}
