// Stand-in for the host: Minecraft's DustParticleEffect. Not part of the mod.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) {
}
