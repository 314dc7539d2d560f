/*
 * Observer for failed PIN or password changes: each ConsumableValue is shown at most once as a
 * short toast in the fragment's context.
 */
package security

import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.ConsumableValue
import com.welveza.andarbahar.modules.security.SecurityFragment

/**
 * Shows why a PIN or password change failed (no internet, wrong PIN, wrong password) as a toast.
 */
class PinChangeErrorObserver(private val fragment: SecurityFragment) : Observer<ConsumableValue<String>> {
    override fun onChanged(value: ConsumableValue<String>) {
        // Each message is shown once; a consumed value is skipped.
        val message = value.consume() ?: return
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // value arrives.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
