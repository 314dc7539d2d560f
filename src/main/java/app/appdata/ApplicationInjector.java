/*
 * Declares the single method the singleton component uses to fill the application's injected
 * fields.
 */
package app.appdata;

import com.welveza.andarbahar.AndarBaharApplication;

public interface ApplicationInjector {
    void inject(AndarBaharApplication app);
}
