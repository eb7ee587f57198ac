package com.yourname.longsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_5134;

/**
 * A dagger reports its own damage and attack speed the way ScytheItem does. Its backstab and quiet
 * crouch attacks live in PlayerEntityMixin.
 */
public class DaggerItem extends class_1829 {
    private final float attackDamageModifier;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public DaggerItem(class_1832 toolMaterial, double attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, 0, attackSpeed, settings);
        // Minus 1 for the player's base attack damage, so holding it gives exactly attackDamage.
        this.attackDamageModifier = (float) (attackDamage - 1.0D);
        this.attributeModifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", this.attackDamageModifier, class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override
    public float method_8020() {
        return this.attackDamageModifier;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }
}
