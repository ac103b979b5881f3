// Stand-in for Minecraft 1.21.1's Registry: entries by identifier, and each entry's identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id);
        // Registering one entry under two identifiers is accepted here; Minecraft throws.
        registry.ids.put(entry, id);
        return entry;
    }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public class_2960 method_10221(T entry) { return ids.get(entry); }
}
