/*
 * Gives each of the mod's enchantments one item class it fits and its own max level, so a subclass
 * passes only a rarity, that class and a cap to the constructor.
 */
package com.yourname.longsword.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * A main-hand weapon enchantment that goes only on stacks of one weapon family's item class.
 */
public abstract class WeaponEnchantment extends class_1887 {
    private final Class<? extends class_1792> family;
    private final int maxLevel;

    protected WeaponEnchantment(class_1887.class_1888 rarity, Class<? extends class_1792> family, int maxLevel) {
        super(rarity, class_1886.field_9074, new class_1304[] {class_1304.field_6173});
        this.family = family;
        this.maxLevel = maxLevel;
    }

    @Override
    public int method_8183() {
        return this.maxLevel;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // isInstance also accepts subclasses of the family's item class, and refuses any stack
        // whose item is of another class.
        return this.family.isInstance(stack.method_7909());
    }
}
