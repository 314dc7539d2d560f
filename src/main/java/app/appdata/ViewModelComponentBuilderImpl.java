/*
 * Collects a view model's SavedStateHandle, then builds a view model component from it and the two
 * parent components it was created with. Hilt calls the setters before build, and each build makes
 * a new component.
 */
package app.appdata;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the singleton and retained components into ViewModelFactories.Factory. No methods of its
 * own are shown here.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // The handle is kept until replaced, so build reuses the last one given; before any call
        // it is null.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The handle is passed as it stands, so a null here reaches the new component.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
