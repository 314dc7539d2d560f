/*
 * Base class for the application: it creates the singleton component through a supplier and
 * injects the application once at startup.
 */
package app.appdata;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import com.welveza.andarbahar.AndarBaharApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
              @Override
              public Object get() {
                // Passes the application itself into the singleton component.
                return new SingletonComponentImpl(ApplicationBase.this);
              }
            });
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is entered again. Injection
        // happens before super.onCreate, so fields are set first. Both casts throw
        // ClassCastException unless the component implements ApplicationInjector and this object
        // is the app's concrete application class.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject(((AndarBaharApplication) this));
        }

        super.onCreate();
    }
}
