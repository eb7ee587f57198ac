// Stand-in for the host: Minecraft's StatusEffect. Not part of the mod.
package net.minecraft;

public class class_1291 {
}
