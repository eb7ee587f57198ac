// Stand-in for the host: Minecraft's RegistryKey. Not part of the mod.
package net.minecraft;

public class class_5321 {
}
