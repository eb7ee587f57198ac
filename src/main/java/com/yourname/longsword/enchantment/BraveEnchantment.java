package com.yourname.longsword.enchantment;

import com.yourname.longsword.item.ChargeLongswordItem;

import net.minecraft.class_1887;

/**
 * Longswords: speeds up the charging player, 0.10 a level up to level 3.
 */
public class BraveEnchantment extends WeaponEnchantment {
    public BraveEnchantment() {
        super(class_1887.class_1888.field_9090, ChargeLongswordItem.class, 3);
    }
}
