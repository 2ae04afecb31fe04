package app.di.providers;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class and looked up by the class's binary name (dagger's LazyClassKeyMap), so
 * the components list their view models by name without loading their classes.
 */
public final class MapFactory<V> extends AbstractMap<Class<?>, V> {
    private final Map<String, V> byName;
    private final Map<Class<?>, V> byClass;

    public MapFactory(Map<String, V> byName) {
        this.byName = byName;
        this.byClass = LazyClassKeyMap.of(byName);
    }

    /** The entries by class name, in the order they were put. */
    public Map<String, V> byName() {
        return byName;
    }

    @Override
    public V get(Object key) {
        return byClass.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return byClass.containsKey(key);
    }

    @Override
    public int size() {
        return byName.size();
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return byClass.entrySet();
    }
}
