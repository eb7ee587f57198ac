// Stand-in for the host: Fabric API's FabricItemSettings. Not part of the mod.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings fireproof() {
        this.fireproof = true;
        return this;
    }
}
