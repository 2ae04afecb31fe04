package app.di.providers;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Scoping of the components' providers. */
public final class Providers {
    private Providers() {
    }

    /**
     * A provider that asks [factory] once and hands out that first result on every later get()
     * (dagger's DoubleCheck), so the dependency is a singleton of the component.
     */
    public static <T> Factory<T> provide(Factory<T> factory) {
        Provider<T> cached = DoubleCheck.provider(factory);
        return cached::get;
    }
}
