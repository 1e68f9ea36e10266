/*
 * Mod entry point whose constructor registers ModConfig.SPEC with Forge as the mod's COMMON
 * config.
 */
package com.mivedor.persecutory_ideation;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("persecutory_ideation")
public class PersecutoryIdeation {
    public PersecutoryIdeation() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
