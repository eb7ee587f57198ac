// Stand-in for the host: Minecraft's ToolMaterials (mining level, durability, speed, damage, enchantability). Not part of the mod.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(0, 59, 2.0F, 0.0F, 15),
    field_8927(1, 131, 4.0F, 1.0F, 5),
    field_8923(2, 250, 6.0F, 2.0F, 14),
    field_8929(0, 32, 12.0F, 0.0F, 22),
    field_8930(3, 1561, 8.0F, 3.0F, 10),
    field_22033(4, 2031, 9.0F, 4.0F, 15);

    private final int miningLevel, durability, enchantability;
    private final float miningSpeed, attackDamage;

    class_1834(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public int method_8025() {
        return durability;
    }

    public float method_8027() {
        return miningSpeed;
    }

    public float method_8028() {
        return attackDamage;
    }

    public int method_8024() {
        return miningLevel;
    }

    public int method_8026() {
        return enchantability;
    }

    public class_1856 method_8023() {
        // Every material gets a new, empty ingredient, unlike Minecraft, where each material is
        // repaired with its own items.
        return new class_1856();
    }
}
