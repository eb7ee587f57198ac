package com.yourname.longsword;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main entrypoint: registers the items, with their Combat tab entries, and the enchantments.
 */
public class LongSwordMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("vanillaplusweapons");

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModEnchantments.registerModEnchantments();
    }
}
