package app.appdata;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps the singleton and activity components that view model components are built from.
 */
public final class ViewModelComponentBuilder implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(
              SingletonComponentImpl singletonComponent,
              ActivityRetainedComponentImpl activityRetainedComponent,
              ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    public Fragment fragment;

    @Override
    public ViewModelComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponentImpl(singletonComponent, activityComponent);
    }
}
