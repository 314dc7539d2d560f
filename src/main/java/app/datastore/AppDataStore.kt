/*
 * Contract for a coroutine-based store over DataStore preferences. It offers suspending writes and
 * a clear, plus Flow-returning reads for typed keys, a logged-in check, the saved session map, and
 * values read through a String key into a target class.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Suspending preference store.
 */
interface AppDataStore {
    suspend fun clearPreferences()

    suspend fun <T> getGsonValue(key: Preferences.Key<String>, cls: Class<T>): Flow<T?>

    suspend fun isUserLoggedIn(): Flow<Boolean>

    suspend fun loadSession(): Flow<Map<String, Any?>>

    fun <T> observeValue(key: Preferences.Key<T>): Flow<Any?>

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T)

    suspend fun updateString(key: Preferences.Key<String>, value: String)
}
