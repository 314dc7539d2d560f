/*
 * Builds an empty service component: the service handed to the builder is not kept, and build
 * returns a component with no injection methods.
 */
package app.appdata;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    /**
     * The app declares no services, so their component injects nothing.
     */
    @Override
    public ServiceComponent build() {
        return new ServiceComponentImpl();
    }

    /**
     * Marker-only component that implements the library interfaces and has no bindings of its own.
     */
    public static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    }
}
