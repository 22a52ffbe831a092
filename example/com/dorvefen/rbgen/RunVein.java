/*
 * Builds a fresh mod event bus, constructs RBGen on it, and posts a RegisterEvent to whatever
 * listeners that added. It then decodes a configured-feature JSON, looks up the feature named by
 * its type and places it once at the given origin. main reads that JSON from the file named in its
 * first argument and takes the origin from the next three; it prints the result, then each block
 * the level wrote.
 */
package com.dorvefen.rbgen;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;

// The host's part: loads the mod as NeoForge would, places a configured feature as world generation would.
public class RunVein {

  @SuppressWarnings("unchecked")
  public static boolean place(String configuredFeature, BlockPos origin, WorldGenLevel level) {
    var modBus = BusBuilder.builder().build();
    new RBGen(modBus, new ModContainer());
    modBus.post(new RegisterEvent());
    var json = JsonParser.parseString(configuredFeature).getAsJsonObject();
    // An unknown type id gives null from the map, and the next line then fails on it.
    var feature = (Feature<FeatureConfiguration>) BuiltInRegistries.FEATURE.get(json.get("type").getAsString());
    var config = feature.codec.parse(json.get("config"));
    // Seed 0 keeps every run repeatable.
    return feature.place(new FeaturePlaceContext<>(level, new RandomSource(0), origin, config));
  }

  public static void main(String[] args) throws Exception {
    var level = new WorldGenLevel();
    var origin = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    System.out.println("placed: " + place(Files.readString(Path.of(args[0])), origin, level));
    level.blocksSet.forEach((pos, state) -> System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " " + state.id()));
  }
}
