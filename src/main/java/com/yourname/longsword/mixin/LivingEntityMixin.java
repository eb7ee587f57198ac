package com.yourname.longsword.mixin;

import com.yourname.longsword.item.ChargeLongswordItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * A use can end with no release, as when the longsword leaves the hand, so the charge speed is
     * removed here too.
     */
    @Inject(method = "clearActiveItem", at = @At("HEAD"))
    private void vanillaplusweapons$endChargeSpeed(CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            ChargeLongswordItem.removeChargeSpeed(player);
        }
    }
}
