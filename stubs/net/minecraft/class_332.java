// Stand-in for the host: Minecraft's DrawContext. Not part of the mod.
package net.minecraft;

public class class_332 {
}
