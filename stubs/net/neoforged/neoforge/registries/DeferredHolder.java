// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

public record DeferredHolder<R, T extends R>(String id) {
}
