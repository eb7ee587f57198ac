// Stand-in for the host: Minecraft's Enchantment. Not part of the mod.
package net.minecraft;

public abstract class class_1887 {
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
    }

    public int method_8183() {
        return 1;
    }

    /** WEAPON is the stand-in's only target, and it takes swords. */
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1829;
    }

    public enum class_1888 {
        field_9090, field_9088
    }
}
