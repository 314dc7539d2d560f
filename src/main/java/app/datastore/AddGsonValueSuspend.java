/*
 * Stores one string value under one preferences key, as a two-argument suspend function whose
 * first argument must be a MutablePreferences. Calling invoke makes a fresh copy through create.
 * The copy carries the same key and value plus the given preferences object. invoke then runs
 * invokeSuspend on that copy, which writes the pair and finishes without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.welveza.andarbahar.dataSource.datastore.AppDataStoreImpl$addGsonValue$2", f = "AppDataStoreImpl.kt", l = {}, m = "invokeSuspend")
public final class AddGsonValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create fills it; invokeSuspend reads it, so only instances made by create can
    // run.
    public Object prefs;
    public final Preferences.Key<String> key;
    public final String value;

    public AddGsonValueSuspend(Preferences.Key<String> key, String value, kotlin.coroutines.Continuation<? super AddGsonValueSuspend> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object preferences, kotlin.coroutines.Continuation<?> continuation) {
        AddGsonValueSuspend addGsonValueSuspend = new AddGsonValueSuspend(key, value, (kotlin.coroutines.Continuation) continuation);
        addGsonValueSuspend.prefs = preferences;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) addGsonValueSuspend;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((AddGsonValueSuspend) (Object) create((MutablePreferences) mutablePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
