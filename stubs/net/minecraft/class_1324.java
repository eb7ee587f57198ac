// Stand-in for the host: Minecraft's EntityAttributeInstance. Not part of the mod.
package net.minecraft;

import com.google.common.collect.Iterables;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new HashMap<>();
    private double base;

    class_1324(class_1320 attribute) {
        this.base = attribute.fallback;
    }

    public void method_6192(double base) {
        this.base = base;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied: " + modifier.id);
        }
    }

    /** Base plus every ADDITION, then times (1 + each MULTIPLY_TOTAL). */
    double value(Collection<class_1322> extra) {
        double sum = base;
        double factor = 1.0;
        for (class_1322 modifier : Iterables.concat(modifiers.values(), extra)) {
            if (modifier.operation == class_1322.class_1323.field_6328) {
                sum += modifier.value;
            } else {
                factor *= 1.0 + modifier.value;
            }
        }
        // The result is not clamped to the attribute's range, unlike Minecraft, which clamps it.
        return sum * factor;
    }
}
