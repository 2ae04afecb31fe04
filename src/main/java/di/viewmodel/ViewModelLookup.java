package di.viewmodel;

import app.di.FeatureFlagsFactory;
import app.support.ComponentBuilder;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import java.util.Map;

/**
 * The view models an activity's factory builds itself (keys by class name) and the builder of
 * their InjectionComponent.
 */
public interface ViewModelLookup extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    @Override
    default Map<Class<?>, Boolean> getViewModelKeys() {
        return ((FeatureFlagsFactory) this).buildFlags();
    }

    @Override
    default ViewModelComponentBuilder getViewModelComponentBuilder() {
        FeatureFlagsFactory activityComponent = (FeatureFlagsFactory) this;
        return new ComponentBuilder(activityComponent.component, activityComponent.scopedComponent);
    }
}
