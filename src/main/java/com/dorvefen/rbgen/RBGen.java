/*
 * Mod entry point whose constructor attaches the feature deferred register to the mod event bus
 * during loading.
 */
package com.dorvefen.rbgen;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(RBGen.MODID)
public class RBGen {

    public static final String MODID = "rbgen";

    public RBGen(IEventBus modBus, ModContainer container) {
        RBGenFeatures.FEATURES.register(modBus);
    }
}
