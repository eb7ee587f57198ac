// Stand-in for the host: Minecraft's Entity, 0.6 wide and 1.8 tall, looking level. Not part of the mod.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private float yaw;
    private boolean sneaking;
    class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public abstract boolean method_5643(class_1282 source, float amount);

    public void method_5773() {
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        // A new class_8109 comes back on each call, unlike Minecraft, where the entity hands back
        // the one instance its world holds.
        return new class_8109();
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_33571() {
        return new class_243(x, y + method_5751(), z);
    }

    public float method_5751() {
        return 1.62F;
    }

    /** Yaw 0 looks along +z, yaw 90 along -x. */
    public class_243 method_5828(float tickDelta) {
        // The tickDelta argument is ignored, unlike Minecraft, where it blends the rotation
        // between the last two ticks.
        double radians = Math.toRadians(yaw);
        return new class_243(-Math.sin(radians), 0, Math.cos(radians));
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1020(other.method_19538()).method_1027();
    }

    /** Nothing in the stand-in is made invulnerable. */
    public boolean method_5655() {
        return false;
    }

    /** The stand-in has no scoreboard, so there are no teams. */
    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }
}
