// Stand-in for the host: Minecraft's EquipmentSlot. Not part of the mod.
package net.minecraft;

public enum class_1304 {
    field_6173, field_6171
}
