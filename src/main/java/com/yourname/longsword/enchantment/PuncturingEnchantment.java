/*
 * Makes Puncturing go only on DaggerItem stacks, capped at level 3, through WeaponEnchantment's
 * constructor.
 */
package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.DaggerItem;

import net.minecraft.class_1887;

/**
 * Daggers: 0.75 more backstab damage per level.
 */
public class PuncturingEnchantment extends WeaponEnchantment {
    public PuncturingEnchantment() {
        super(class_1887.class_1888.field_9090, DaggerItem.class, 3);
    }
}
