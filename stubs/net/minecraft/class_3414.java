// Stand-in for the host: Minecraft's SoundEvent. Not part of the mod.
package net.minecraft;

public class class_3414 {
}
