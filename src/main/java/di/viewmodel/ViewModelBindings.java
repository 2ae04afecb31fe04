/*
 * Gives Hilt's activity entry point the factory behind the default view model factory. It builds
 * that factory from the activity component's flag map and its view model component builder.
 */
package di.viewmodel;

import app.di.FeatureFlagsFactory;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FeatureFlagsFactory as an activity's component: Hilt's DefaultViewModelFactories asks it for the
 * factory behind the activity's default ViewModelProvider.Factory.
 */
public interface ViewModelBindings extends ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both casts need the implementing component to also be a FeatureFlagsFactory and a
        // ViewModelLookup; otherwise a ClassCastException is thrown here.
        FeatureFlagsFactory activityComponent = (FeatureFlagsFactory) this;
        // The flag map is the one ViewModelLookup returns as its view model keys.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                activityComponent.buildFlags(), ((ViewModelLookup) this).getViewModelComponentBuilder());
    }
}
