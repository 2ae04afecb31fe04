package app.di.bindings;

import app.di.ScopedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/** ScopedComponent's retained lifecycle, which Hilt clears when the activity is finished for good. */
public interface ScopeLookup extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) ((ScopedComponent) this).provider.get();
    }
}
