/*
 * Makes a ScopedComponent act as Hilt's activity-retained component: Hilt gets a builder whose
 * build() creates a FeatureFlagsFactory from the scoped component's parent component and the
 * scoped component itself.
 */
package app.di.bindings;

import android.app.Activity;

import app.di.FeatureFlagsFactory;
import app.di.ScopedComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ScopedComponent as the activity-retained component: it builds the activity component
 * (FeatureFlagsFactory) that Hilt's ActivityComponentManager hands to the activity.
 */
public interface ScopeBindings extends ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        // Only a ScopedComponent may implement this interface, or this cast throws; build() later
        // reads the reference captured here.
        ScopedComponent scoped = (ScopedComponent) this;
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is dropped, so the built component depends only on the retained
                // scope.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new FeatureFlagsFactory(scoped.component, scoped);
            }
        };
    }
}
