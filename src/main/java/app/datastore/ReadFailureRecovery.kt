/*
 * Recovery step for a Preferences flow. When called with a collector and a failure, it turns an
 * IOException into one empty-preferences emission and rethrows every other Throwable. Its receiver
 * and parameter types match a handler used in a flow's catch stage.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ReadFailureRecovery()

suspend fun ReadFailureRecovery.invoke(
    collector: FlowCollector<Preferences>,
    cause: Throwable
) {
    // Read failures fall back to empty preferences; anything else is rethrown.
    cause.apply {
        when (this) {
            is IOException -> {
                printStackTrace()
                // Emitting empty preferences lets collectors continue with defaults instead of
                // failing the flow.
                collector.emit(emptyPreferences())
            }
            else -> {
                // Non-IO errors, including cancellation, still propagate.
                throw this
            }
        }

    }
}
