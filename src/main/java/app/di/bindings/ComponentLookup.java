package app.di.bindings;

import android.app.Service;

import app.di.AppComponent;
import app.di.ComponentHolder;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * AppComponent as the parent of the services' components: Hilt's ServiceComponentManager asks it
 * for the ComponentHolder a service reads its dependencies from.
 */
public interface ComponentLookup extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
        AppComponent component = (AppComponent) this;
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ComponentHolder(component);
            }
        };
    }
}
