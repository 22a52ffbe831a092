// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String namespace, Map<String, Supplier<? extends T>> entries) {

  public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) {
    return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>());
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    String id = namespace + ":" + name;
    entries.put(id, supplier);
    return new DeferredHolder<>(id);
  }

  public void register(IEventBus modBus) {
    // Runs on every RegisterEvent, not just the one for its registry, as NeoForge's does.
    modBus.addListener(RegisterEvent.class, event -> entries.forEach((id, supplier) -> registry.put(id, supplier.get())));
  }
}
