/*
 * Waits two seconds, then clears the repository's stored preferences.
 */
package app.appdata

import com.welveza.andarbahar.AndarBaharApplication
import kotlinx.coroutines.delay

suspend fun AndarBaharApplication.clearData() {
    delay(2000)
    repository.clearPreferences()
}
