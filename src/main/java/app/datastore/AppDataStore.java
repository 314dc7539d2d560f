package app.datastore;

import androidx.datastore.preferences.core.Preferences;

import app.session.SessionContinuation;

import bc.p_2;

/**
 * Suspending preference store. Each method returns either its result or the coroutine-suspended
 * marker.
 */
public interface AppDataStore {
    Object clearPreferences(fc.d_2<? super p_2> continuation);

    <T> Object getGsonValue(Preferences.Key<String> key, Class<T> cls, fc.d_2<? super jf.e<? extends T>> continuation);

    Object isUserLoggedIn(fc.d_2<? super jf.e<Boolean>> continuation);

    Object loadSession(SessionContinuation continuation);

    <T> jf.e<Object> observeValue(Preferences.Key<T> key);

    <T> Object putValue(Preferences.Key<T> key, T value, fc.d_2<? super p_2> continuation);

    Object updateString(Preferences.Key key, String value, hc.c_2 continuation);
}
