/*
 * Implements the retained component. It keeps the singleton component, hands out activity
 * component builders that point back to itself, and exposes a retained lifecycle object read
 * through a wrapped provider.
 */
package app.appdata;

import app.di.scoped.ScopedProvider;
import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl selfComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public Provider<ActivityRetainedLifecycle> componentProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The wrapper is made once per retained component, and getActivityRetainedLifecycle always
        // reads through it rather than through the raw provider.
        this.componentProvider = ScopedProvider.wrap(new ActivityRetainedProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.singletonComponent, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return componentProvider.get();
    }

    public static final class ActivityRetainedProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Creates a new RetainedLifecycleImpl on every call; the unchecked cast matches the
            // field's ActivityRetainedLifecycle type.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
