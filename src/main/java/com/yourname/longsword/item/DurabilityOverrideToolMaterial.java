/*
 * Forwards each tier query to a wrapped base tier except method_8025, which answers with the
 * durability passed in, so a weapon family keeps the base tier's other values while lasting longer
 * or shorter.
 */
package com.yourname.longsword.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * A tool tier that answers as its base tier in everything but durability.
 */
public class DurabilityOverrideToolMaterial implements class_1832 {
    private final class_1832 base;
    private final int durability;

    public DurabilityOverrideToolMaterial(class_1832 base, int durability) {
        // The base is kept and asked on every call rather than read once, so each answer is
        // whatever it returns at that time.
        this.base = base;
        this.durability = durability;
    }

    @Override
    public int method_8025() {
        return this.durability;
    }

    @Override
    public float method_8027() {
        return this.base.method_8027();
    }

    @Override
    public float method_8028() {
        return this.base.method_8028();
    }

    @Override
    public int method_8024() {
        return this.base.method_8024();
    }

    @Override
    public int method_8026() {
        return this.base.method_8026();
    }

    @Override
    public class_1856 method_8023() {
        return this.base.method_8023();
    }
}
