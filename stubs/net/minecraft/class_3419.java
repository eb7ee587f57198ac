// Stand-in for the host: Minecraft's SoundCategory. Not part of the mod.
package net.minecraft;

public enum class_3419 {
    field_15248
}
