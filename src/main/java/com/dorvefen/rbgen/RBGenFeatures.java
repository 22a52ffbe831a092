/*
 * Holds the mod's deferred feature register and registers its single resource vein feature, built
 * from the vein config codec.
 */
package com.dorvefen.rbgen;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RBGenFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(BuiltInRegistries.FEATURE, RBGen.MODID);

    /**
     * Registered under the mod namespace as resource_vein; the supplier builds the feature lazily,
     * when the register is processed.
     */
    public static final DeferredHolder<Feature<?>, Feature<ResourceVeinFeature.Config>> RESOURCE_VEIN =
            FEATURES.register("resource_vein", () -> new ResourceVeinFeature(ResourceVeinFeature.Config.CODEC));
}
