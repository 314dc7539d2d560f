/*
 * Reacts to a successful change. It consumes the changed type, shows one fixed confirmation toast,
 * then clears the three fields of the matching section through the fragment's binding.
 */
package security

import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.security.SecurityFragment

/**
 * Confirms a changed PIN or password with a toast and empties the three fields of the section
 * that was submitted, so the other section keeps what was typed in it.
 */
class PinChangeSuccessObserver(private val fragment: SecurityFragment) : Observer<ConsumableValue<String>> {
    override fun onChanged(value: ConsumableValue<String>) {
        // The value is the type that was changed: "MPIN" for the PIN, anything else the password.
        val type = value.consume() ?: return
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.passwoerd_pin_updated),
            Toast.LENGTH_SHORT
        ).show()
        val binding = fragment.binding
        // The match is exact and case-sensitive: "MPIN" clears the PIN fields, while "mpin" or
        // "PASSWORD" clears the password fields.
        val fields = if (type == "MPIN") {
            listOf(binding.etOldPin, binding.etNewPin, binding.etConfirmPin)
        } else {
            listOf(binding.etOldPass, binding.etNewPass, binding.etConfirmPass)
        }
        // The safe call skips a field whose text is null; clearing an Editable also notifies any
        // TextWatchers on the field.
        fields.forEach { it.text?.clear() }
    }
}
