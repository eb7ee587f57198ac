package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.DaggerItem;

import net.minecraft.class_1887;

/**
 * Daggers: a backstab deals what it would against 15% less armor.
 */
public class TruestabEnchantment extends WeaponEnchantment {
    public TruestabEnchantment() {
        super(class_1887.class_1888.field_9088, DaggerItem.class, 1);
    }
}
