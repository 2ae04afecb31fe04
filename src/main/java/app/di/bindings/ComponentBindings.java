package app.di.bindings;

import app.di.AppComponent;
import app.di.ScopedComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * AppComponent as the parent of the activity-retained components: Hilt's
 * ActivityRetainedComponentManager asks it for a ScopedComponent when an activity first needs
 * one, and keeps that across configuration changes.
 */
public interface ComponentBindings extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        AppComponent component = (AppComponent) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ScopedComponent(component);
            }
        };
    }
}
