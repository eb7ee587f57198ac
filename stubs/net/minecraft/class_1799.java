// Stand-in for the host: Minecraft's ItemStack, one item with its damage, NBT and enchantments. Not part of the mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private class_2487 nbt;
    private int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public int method_7919() {
        return damage;
    }

    /** The break callback runs when the damage reaches the item's max damage. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.method_7841() > 0 && (damage += amount) >= item.method_7841()) {
            breakCallback.accept(entity);
        }
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
