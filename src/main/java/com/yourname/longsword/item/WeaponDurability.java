package com.yourname.longsword.item;

import net.minecraft.class_1832;

/**
 * Each weapon family's durability for a vanilla tier, scaled from that tier's own durability: the
 * heavy longsword lasts longest, the light dagger least.
 */
public final class WeaponDurability {
    private WeaponDurability() {
    }

    public static int longsword(class_1832 base) {
        return scaled(base, 1.5D);
    }

    public static int scythe(class_1832 base) {
        return scaled(base, 1.25D);
    }

    public static int dagger(class_1832 base) {
        return scaled(base, 0.75D);
    }

    private static int scaled(class_1832 base, double factor) {
        return (int) Math.round(base.method_8025() * factor);
    }
}
