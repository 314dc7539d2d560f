package app.appdata;

/**
 * Keeps the singleton and activity components that view model components are built from.
 */
public final class ViewModelComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(
              SingletonComponentImpl singletonComponent,
              ActivityRetainedComponentImpl activityRetainedComponent,
              ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
