// Stand-in for the host: Minecraft's EntityAttributeModifier. Not part of the mod.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    final UUID id;
    final double value;
    final class_1323 operation;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
        this.operation = operation;
    }

    public enum class_1323 {
        field_6328, field_6331
    }
}
