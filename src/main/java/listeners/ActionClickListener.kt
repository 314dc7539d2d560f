/*
 * Routes clicks from several screens through one listener: actionId picks a branch, and target is
 * cast to the type that branch expects, so a target of the wrong type fails with
 * ClassCastException on click. Branches navigate back, clear an input field, or open a date picker
 * that hands the chosen date to a records screen. Others validate PIN fields before asking the
 * view model to change the PIN, or submit a wallet transaction. The listener keeps no state beyond
 * its two constructor values.
 */
package listeners

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.records.DateSetListener
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.create.CreatePlayerFragment
import com.welveza.andarbahar.modules.help.HelpFragment
import com.welveza.andarbahar.modules.logout.LogoutFragment
import com.welveza.andarbahar.modules.records.RecordsFragment
import com.welveza.andarbahar.modules.security.ChangePinFragment
import com.welveza.andarbahar.modules.security.SecurityFragment
import com.welveza.andarbahar.modules.wallet.WalletFragment
import java.util.Calendar
import java.util.Date

/** Click listener shared by several screens; [actionId] selects what is done with [target]. */
class ActionClickListener(private val target: Any, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // If editText is null the whole block is skipped, so resetState is not called
                // either. The text is cleared before the holder's state is reset.
                val holder = target as ClearableFieldHolder
                holder.editText?.apply {
                    text?.clear()
                    holder.resetState()
                }
            }

            1 -> {
                val fragment = target as CreatePlayerFragment
                fragment.requireActivity().onBackPressed()
            }

            2 -> {
                val fragment = target as HelpFragment
                fragment.requireActivity().onBackPressed()
            }

            3 -> {
                val fragment = target as LogoutFragment
                fragment.findNavController().navigateUp()
            }

            4 -> {
                val fragment = target as RecordsFragment
                // The dialog opens on today's date, and the same calendar instance is handed to
                // DateSetListener.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(
                    fragment.requireActivity(),
                    DateSetListener(calendar, fragment),
                    year,
                    month,
                    day
                ).apply {
                    // Caps selection at the current moment, so no future day can be picked.
                    datePicker.maxDate = Date().time
                    show()
                }
            }

            5 -> {
                val fragment = target as ChangePinFragment
                fragment.findNavController().navigateUp()
            }

            6 -> {
                val fragment = target as SecurityFragment
                fragment.binding.let { binding ->
                    val invalidField = when {
                        binding.etOldPin.text.toString().trim().isEmpty() -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.please_enter_old_pin),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etOldPin.requestFocus()
                            binding.etOldPin
                        }

                        binding.etNewPin.text.toString().trim().isEmpty() -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.please_enter_new_pin),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etNewPin.requestFocus()
                            binding.etNewPin
                        }

                        binding.etConfirmPin.text.toString()
                            .trim() != binding.etNewPin.text.toString()
                            .trim() -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.pin_mismatch),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etConfirmPin.requestFocus()
                            binding.etConfirmPin
                        }

                        else -> {
                            null
                        }
                    }
                    // A non-null field means validation failed: the soft keyboard is toggled for
                    // that field's window and no change request is sent.
                    invalidField?.let { invalidInput ->
                        val imm =
                            fragment.requireContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInputFromWindow(
                            invalidInput.applicationWindowToken,
                            InputMethodManager.SHOW_FORCED, 0
                        )

                    } ?: run {
                        // Reached only when all checks pass. The trimmed confirm PIN, equal to the
                        // trimmed new PIN at this point, is passed along with the old PIN.
                        fragment.viewModel.changePinPass(
                            fragment.requireContext(),
                            binding.etConfirmPin.text.toString().trim(),
                            binding.etOldPin.text.toString().trim(),
                            "MPIN"
                        )
                    }
                }
            }

            else -> {
                // Any actionId not matched above, including negative values, ends up here.
                val fragment = target as WalletFragment
                fragment.submitTransaction("DR")
            }
        }
    }
}
