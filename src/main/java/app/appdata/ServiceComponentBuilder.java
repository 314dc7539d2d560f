package app.appdata;

/**
 * Holds only the singleton component, with no activity or retained parent.
 */
public final class ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
