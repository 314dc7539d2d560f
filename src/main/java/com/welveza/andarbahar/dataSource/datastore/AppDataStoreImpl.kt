/*
 * Keeps the session in one preferences DataStore. Writes go through edit, which suspends until the
 * change is stored. Every read is a Flow mapped from the shared data stream, whose read failures
 * are first handed to ReadFailureRecovery. Objects such as the user are stored as JSON strings and
 * parsed again with Gson on each emission.
 */
package com.welveza.andarbahar.dataSource.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.datastore.AddGsonValueSuspend
import app.datastore.AppDataStore
import app.datastore.DataStoreKeys
import app.datastore.ReadFailureRecovery
import app.datastore.invoke
import com.google.gson.Gson
import com.welveza.andarbahar.dataSource.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for the file app_data; DataStore allows only one
 * active instance per file.
 */
private val Context.dataStore by preferencesDataStore(name = "app_data")

/**
 * The session store: DataStore preferences, objects kept as Gson JSON strings.
 */
class AppDataStoreImpl(private val context: Context, private val gson: Gson) : AppDataStore {

    // catch only sees upstream errors, so a Gson parse failure thrown in a later map still reaches
    // the collector.
    private val data: Flow<Preferences>
        get() = context.dataStore.data.catch { ReadFailureRecovery().invoke(this, it) }

    override suspend fun clearPreferences() {
        // After clearing, isUserLoggedIn emits false and loadSession reports the profile complete,
        // because both treat missing keys that way.
        context.dataStore.edit { it.clear() }
    }

    override suspend fun <T> getGsonValue(key: Preferences.Key<String>, cls: Class<T>): Flow<T?> =
        data.map { prefs -> prefs[key]?.let { gson.fromJson(it, cls) } }

    override suspend fun isUserLoggedIn(): Flow<Boolean> = data.map { it[DataStoreKeys.userLoggedIn] ?: false }

    /**
     * The profile is complete once the first login has set its password and PIN.
     */
    override suspend fun loadSession(): Flow<Map<String, Any?>> = data.map { prefs ->
        val user = prefs[DataStoreKeys.userData]?.let { gson.fromJson(it, User::class.java) }
        // firstTimeLoggedIn true gives isProfileComplete false, while false or missing gives true;
        // wallet is null when no balance was stored.
        mapOf(
            "isProfileComplete" to (prefs[DataStoreKeys.firstTimeLoggedIn] != true),
            "username" to user?.name,
            "wallet" to prefs[DataStoreKeys.walletBalance],
            "mobileNumber" to user?.userName,
        )
    }

    override fun <T> observeValue(key: Preferences.Key<T>): Flow<Any?> = data.map { it[key] }

    override suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { it[key] = value }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateString(key: Preferences.Key<String>, value: String) {
        // The unchecked cast lets edit take the AddGsonValueSuspend object as its transform; what
        // it writes depends on that object.
        context.dataStore.edit(AddGsonValueSuspend(key, value, null) as suspend (MutablePreferences) -> Unit)
    }
}
