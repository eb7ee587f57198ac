// Stand-in for the host: Minecraft's ServerWorld, keeping the particles spawned. Not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particle> particles = new ArrayList<>();

    public record Particle(Object effect, double x, double y, double z, int count) {
    }

    public class_3218() {
        super(false);
    }

    public void method_14199(Object effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
    }
}
