/*
 * Collects what an activity component needs. The singleton and retained components come in through
 * the constructor, the activity comes through a chained setter, and build creates the component.
 */
package app.appdata;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public Activity activity;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        // Returning this lets the caller write activity(a).build() in one chain.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a new ActivityComponentImpl that shares the singleton and retained
        // components given to this builder.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
