// Stand-in for the host: Minecraft's Item and Item.Settings. Not part of the mod.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;

public class class_1792 {
    /**
     * These modifier ids are simple fixed values in this stub, unlike Minecraft's, which are other
     * fixed UUIDs.
     */
    public static final UUID field_8006 = new UUID(0, 1);
    public static final UUID field_8001 = new UUID(0, 2);
    private final int maxDamage;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22431(user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public int method_7841() {
        return maxDamage;
    }

    public boolean method_24358() {
        return fireproof;
    }

    public static class class_1793 {
        private int maxDamage;
        protected boolean fireproof;

        /**
         * This stub only sets the durability, unlike Minecraft's, which also limits the stack to
         * one item.
         */
        class_1793 method_7898(int maxDamage) {
            this.maxDamage = this.maxDamage == 0 ? maxDamage : this.maxDamage;
            return this;
        }
    }
}
