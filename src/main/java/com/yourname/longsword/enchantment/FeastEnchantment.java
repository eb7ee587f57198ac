package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.ScytheItem;

import net.minecraft.class_1887;

/**
 * Scythes: lifesteal that would overheal becomes absorption.
 */
public class FeastEnchantment extends WeaponEnchantment {
    public FeastEnchantment() {
        super(class_1887.class_1888.field_9088, ScytheItem.class, 1);
    }
}
