package app.util.builder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an unmodifiable map that keeps the order entries were put in (ImmutableMap.Builder). */
public final class MapBuilder<K, V> {
    private final LinkedHashMap<K, V> entries;

    public MapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder<K, V> put(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
