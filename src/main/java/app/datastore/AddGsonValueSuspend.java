package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.coroutine.impl.i_2;

import functions.p_2;

/**
 * Coroutine body that stores one string under key in the preferences being edited. create builds a
 * fresh copy per call and keeps the receiver as prefs.
 */
@hc.e(c = "com.welveza.andarbahar.dataSource.datastore.AppDataStoreImpl$addGsonValue$2", f = "AppDataStoreImpl.kt", l = {}, m = "invokeSuspend")
public final class AddGsonValueSuspend extends i_2 implements p_2 {
    public Object prefs;
    public final Preferences.Key<String> key;
    public final String value;

    public AddGsonValueSuspend(Preferences.Key<String> key, String str, fc.d_2<? super AddGsonValueSuspend> continuation) {
        super(2, (fc.d_2) continuation);
        this.key = key;
        this.value = str;
    }

    @Override
    public final fc.d_2<bc.p_2> create(Object obj, fc.d_2<?> continuation) {
        AddGsonValueSuspend addGsonValueSuspend = new AddGsonValueSuspend(key, value, (fc.d_2) continuation);
        addGsonValueSuspend.prefs = obj;
        return (fc.d_2<bc.p_2>) (fc.d_2) addGsonValueSuspend;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // The first argument must be MutablePreferences, because invokeSuspend casts prefs back to
        // it before writing.
        return ((AddGsonValueSuspend) (Object) create((MutablePreferences) mutablePreferences, (fc.d_2) continuation)).invokeSuspend(bc.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gc.a_2 coroutineSingletons = gc.a_2.COROUTINE_SUSPENDED;
        q.a_2.b0(obj);
        ((MutablePreferences) this.prefs).set(key, value);
        return bc.p_2.a;
    }
}
