package app.di.bindings;

import app.di.ScopedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** ScopedComponent's retained lifecycle, which Hilt clears when the activity is finished for good. */
public interface ScopeLookup extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) ((ScopedComponent) this).provider.get();
    }
}
