/*
 * Builds the InjectionComponent for one view model from two parent components given at
 * construction and the SavedStateHandle that Hilt hands over. savedStateHandle has to be called
 * before build; otherwise the component is built with a null handle. The view model lifecycle is
 * accepted but not kept.
 */
package app.support;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.InjectionComponent;
import app.di.ScopedComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the InjectionComponent of one view model request: Hilt's view model factory hands it the
 * SavedStateHandle made from the request's creation extras.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ScopedComponent scopedComponent;
    /**
     * Set only by savedStateHandle, and null until that call.
     */
    private SavedStateHandle savedStateHandle;

    public ComponentBuilder(AppComponent appComponent, ScopedComponent scopedComponent) {
        this.appComponent = appComponent;
        this.scopedComponent = scopedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is dropped, and the builder is returned so the chained calls still work.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new InjectionComponent(appComponent, scopedComponent, savedStateHandle);
    }
}
