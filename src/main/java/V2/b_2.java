package V2;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * savedstate's Recreator (Kotlin-internal, so reached from Java): on the owner's ON_CREATE it
 * re-creates the classes registered with SavedStateRegistry.AutoRecreated.
 */
public final class b_2 implements LifecycleEventObserver {
    private final Recreator recreator;

    public b_2(SavedStateRegistryOwner owner) {
        recreator = new Recreator(owner);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The recreator takes itself off the lifecycle on ON_CREATE, before it restores; so does
        // this wrapper.
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
        recreator.onStateChanged(source, event);
    }
}
