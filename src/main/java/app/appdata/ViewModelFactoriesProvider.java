package app.appdata;

import app.builder.ViewModelBuilder;

/**
 * Carries the singleton and retained components into ViewModelFactories.Factory. No methods of its
 * own are shown here.
 */
public final class ViewModelFactoriesProvider implements ViewModelBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelFactoriesProvider(SingletonComponentImpl singletonComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
