package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.ScytheItem;

import net.minecraft.class_1887;

/**
 * Scythes: 5% more lifesteal on a kill per level.
 */
public class VampirismEnchantment extends WeaponEnchantment {
    public VampirismEnchantment() {
        super(class_1887.class_1888.field_9088, ScytheItem.class, 3);
    }
}
