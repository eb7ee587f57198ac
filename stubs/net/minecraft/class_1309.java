// Stand-in for the host: Minecraft's LivingEntity, here a plain mob. Not part of the mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1799 activeStack;
    private class_1268 activeHand;
    private int useTimeLeft;
    private float health;
    private float absorption;

    public class_1309(class_1937 world) {
        super(world);
        this.health = method_6063();
    }

    /** Armor and toughness cut the damage, absorption takes it first, then health. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5655() || !method_5805()) {
            return false;
        }
        float left = class_1280.method_5496(amount, (float) method_26825(class_5134.field_23724), (float) method_26825(class_5134.field_23725));
        float absorbed = Math.min(absorption, left);
        absorption -= absorbed;
        health = Math.max(0.0F, health - (left - absorbed));
        return true;
    }

    /** Ends a use whose stack left the hand, else ticks it with the use ticks left, counting down. */
    @Override
    public void method_5773() {
        if (activeStack != null && activeStack != method_5998(activeHand)) {
            method_6021();
        } else if (activeStack != null) {
            activeStack.method_7909().method_7852(method_37908(), this, activeStack, useTimeLeft--);
        }
    }

    public boolean method_5805() {
        return health > 0.0F;
    }

    /** Pushes along (-x, -z) with the given strength, and lifts by half of it. */
    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_5762(-push.field_1352, strength / 2, -push.field_1350);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        effects.put(effect.type, effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    /** The attribute's own value with the main-hand item's modifiers counted in. */
    public double method_26825(class_1320 attribute) {
        return method_5996(attribute).value(mainHand.method_7909().method_7844(class_1304.field_6173).get(attribute));
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, class_1324::new);
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (method_5805()) {
            method_6033(health + amount);
        }
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = Math.max(0.0F, absorption);
    }

    /** There are no blocks in the stand-in, so anything in the same world is in sight. */
    public boolean method_6057(class_1297 other) {
        return other.method_37908() == method_37908();
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack);
    }

    public boolean method_6115() {
        return activeStack != null;
    }

    public class_1799 method_6030() {
        return activeStack;
    }

    public void method_6075() {
        if (activeStack != null) {
            activeStack.method_7909().method_7840(activeStack, method_37908(), this, useTimeLeft);
        }
        method_6021();
    }

    public void method_6021() {
        activeStack = null;
    }

    /** Swinging and the break status are only seen on screen, which the stand-in has not. */
    public void method_6104(class_1268 hand) {
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
    }

    public void method_20235(class_1304 slot) {
    }
}
