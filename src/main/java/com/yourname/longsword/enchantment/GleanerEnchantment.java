package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.ScytheItem;

import net.minecraft.class_1887;

/**
 * Scythes: registered beside Feast and Vampirism; nothing reads it yet.
 */
public class GleanerEnchantment extends WeaponEnchantment {
    public GleanerEnchantment() {
        super(class_1887.class_1888.field_9090, ScytheItem.class, 1);
    }
}
