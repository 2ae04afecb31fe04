/*
 * Provides a LifecycleOwner whose LifecycleRegistry comes from a lazy holder built in the
 * constructor. The constructor moves that registry to ON_START and caches a registry from the
 * holder in a field, so getLifecycle only returns that field.
 */
package app.support;

import app.actions.SwitchCallable0;

import lazy.ConfigHolder;
import lazy.LazyFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppLifecycleOwner
        implements LifecycleOwner {

    public final ConfigHolder lifecycleRegistryLazy;

    public final LifecycleRegistry lifecycleRegistry;

    public AppLifecycleOwner() {
        // The callable receives this instance, and the holder is stored in the field before
        // anything is read from it.
        ConfigHolder configHolder = LazyFactory.create(new SwitchCallable0(5, this));
        lifecycleRegistryLazy = configHolder;
        ((LifecycleRegistry) configHolder.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The holder is read a second time rather than reusing the started value. The registry
        // stored here is the one getLifecycle hands out.
        LifecycleRegistry configHolder2 = (LifecycleRegistry) lifecycleRegistryLazy.getValue();
        lifecycleRegistry = configHolder2;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
