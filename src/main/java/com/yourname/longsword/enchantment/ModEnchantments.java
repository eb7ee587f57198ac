/*
 * Creates seven custom enchantments and registers each in the enchantment registry under the
 * vanillaplusweapons namespace as the static fields initialize; calling registerModEnchantments
 * forces that initialization first and then only logs.
 */
package com.yourname.longsword.enchantment;

import com.yourname.longsword.LongSwordMod;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEnchantments {
    public static final class_1887 BRAVE =
            register("brave", new BraveEnchantment());
    public static final class_1887 FEAST =
            register("feast", new FeastEnchantment());

    public static final class_1887 VAMPIRISM =
            register("vampirism", new VampirismEnchantment());
    public static final class_1887 GLEANER =
            register("gleaner", new GleanerEnchantment());

    public static final class_1887 WEIGHTY_SWORD =
            register("weighty_sword", new WeightySwordEnchantment());

    public static final class_1887 PUNCTURING =
            register("puncturing", new PuncturingEnchantment());

    public static final class_1887 TRUESTAB =
            register("truestab", new TruestabEnchantment());

    private ModEnchantments() {
    }

    public static void registerModEnchantments() {
        LongSwordMod.LOGGER.info("Registering Mod Enchantments for vanillaplusweapons");
    }

    /**
     * Builds the id from the fixed namespace and the given path, e.g. "brave" becomes
     * vanillaplusweapons:brave, and stores what the registry call returns in the field.
     */
    private static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("vanillaplusweapons", name), enchantment);
    }
}
