/*
 * Hilt calls savedStateHandle and then build. The handle held at build time goes into a new
 * ViewModelCImpl along with the app component and dependency holder.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component for one view model, with the handle given by the Hilt factory.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final DependencyHolder dependencyHolder;
    /**
     * This stays null until savedStateHandle is called, and build passes on whatever is here.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent singletonComponent, DependencyHolder dependencyHolder) {
        this.singletonComponent = singletonComponent;
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle passed in is dropped, and the built component never receives it.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build makes a new component, so view models do not share one.
        return new ViewModelCImpl(singletonComponent, dependencyHolder, savedStateHandle);
    }
}
