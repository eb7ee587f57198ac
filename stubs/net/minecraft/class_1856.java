// Stand-in for the host: Minecraft's Ingredient. Not part of the mod.
package net.minecraft;

public class class_1856 {
}
