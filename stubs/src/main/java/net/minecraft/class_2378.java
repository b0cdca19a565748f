// Stand-in for Minecraft 1.20.1: Registry (id <-> value); a data registry reads missing entries through its loader.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(String name, Function<class_2960, T> loader) { this.key = class_5321.method_29180(new class_2960(name)); this.loader = loader; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.method_29177());
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) { return ids.get(value); }
    public T method_10223(class_2960 id) { return byId.get(id); }
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    public Optional<class_5321<T>> method_29113(T value) { return Optional.ofNullable(ids.get(value)).map(id -> class_5321.method_29179(key, id)); }

    public class_6880<T> method_40290(class_5321<T> entryKey) {
        T value = byId.get(entryKey.method_29177());
        // Unlike Minecraft, whose lookup never adds entries, this stub first registers the
        // loader's result under a missing key.
        if (value == null && loader != null) method_10230(this, entryKey.method_29177(), value = loader.apply(entryKey.method_29177()));
        if (value == null) throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey.method_29177());
        return new class_6880<>(entryKey, value);
    }

    public class_5321<class_2378<T>> getKey() { return key; }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
