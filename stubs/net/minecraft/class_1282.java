// Stand-in for the host: Minecraft's DamageSource. Not part of the mod.
package net.minecraft;

public class class_1282 {
}
