// Stand-in for the host: Minecraft's PlayerEntity and its part of the game loop. Not part of the mod.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /** One tick: the item in use, the cooldowns, then each held stack's inventory tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        method_6047().method_7909().method_7888(method_6047(), method_37908(), this, 0, true);
        method_6079().method_7909().method_7888(method_6079(), method_37908(), this, 40, false);
    }

    /** The vanilla melee hit; the mod's PlayerEntityMixin hooks its damage and sound calls. */
    public void method_7324(class_1297 target) {
        float amount = (float) method_26825(class_5134.field_23721);
        boolean hit = target.method_5643(method_48923().method_48802(this), amount);
        method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_15016, class_3419.field_15248, 1.0F, 1.0F);
        if (hit && target instanceof class_1309 living) {
            method_6047().method_7909().method_7873(method_6047(), living, this);
        }
    }

    public void method_7263() {
        if (method_37908() instanceof class_3218 world) {
            class_243 ahead = method_19538().method_1020(method_5828(1.0F).method_1021(-1.0));
            world.method_14199("sweep_attack", ahead.field_1352, method_23318() + 0.9, ahead.field_1350, 0, 0, 0, 0, 0);
        }
    }
}
