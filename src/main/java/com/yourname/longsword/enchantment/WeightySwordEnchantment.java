package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.ChargeLongswordItem;

import net.minecraft.class_1887;

/**
 * Longswords: a charged sweep slows each entity it hits.
 */
public class WeightySwordEnchantment extends WeaponEnchantment {
    public WeightySwordEnchantment() {
        super(class_1887.class_1888.field_9090, ChargeLongswordItem.class, 1);
    }
}
