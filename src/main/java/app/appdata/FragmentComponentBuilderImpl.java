/*
 * Hilt obtains this builder from an activity component, sets the fragment and calls build. Every
 * component it builds gets the same singleton and activity components given here.
 */
package app.appdata;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps the singleton and activity components that fragment component instances are built from.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentBuilderImpl(
              SingletonComponentImpl singletonComponent,
              ActivityRetainedComponentImpl activityRetainedComponent,
              ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    public Fragment fragment;

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returns this, so build can be chained onto the call.
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call makes a new component; only the two parent components are shared between them.
        return new FragmentComponentImpl(singletonComponent, activityComponent);
    }
}
