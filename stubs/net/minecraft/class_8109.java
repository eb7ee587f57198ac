// Stand-in for the host: Minecraft's DamageSources. Not part of the mod.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282();
    }
}
