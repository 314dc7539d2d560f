/*
 * Routes taps from several screens through one View.OnClickListener: clickType picks a branch, and
 * that branch casts target to the screen type it expects, so the two must be paired when the
 * handler is built or the cast throws ClassCastException at tap time. Branches 0, 1, 3 and 4 read
 * input from the screen and pass the work to a suspend helper or action, launched in the view
 * model's scope or the fragment's lifecycle scope. The other branches act on the UI directly:
 * checking password fields, dismissing a bottom sheet, or pressing back. Nothing is kept between
 * clicks except the two constructor values.
 */
package app.account

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.create.CreatePlayerFragment
import com.welveza.andarbahar.modules.login.LoginFragment
import com.welveza.andarbahar.modules.pinPassword.MpinFragment
import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment
import com.welveza.andarbahar.modules.security.SecurityFragment
import com.welveza.andarbahar.modules.wallet.WalletFragment
import app.datastore.DataStoreKeys
import app.login.coroutines.loginUser
import app.mpin.changeCredentials
import app.mpin.checkMPinJob
import app.mpin.checkMPinRequest
import app.mpin.showInvalidMpinJob
import app.ui.BetEnums
import app.ui.isNetworkAvailable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * target is held as Any and is only cast inside onClick, so a wrong type shows up on the first
 * tap, not at construction.
 */
class ClickHandler(
    val target: Any, val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Values 0 to 5 each have their own branch, and every other value falls into the
        // WalletFragment branch.
        when (clickType) {
            0 -> {
                (target as CreatePlayerFragment).apply {
                    // a value of 0 means the limit has to be read from the data store
                    val presetLimit = BetEnums.createPlayerLimit
                    // Example: a preset of 25 calls createUserActions(25) at once, while a preset
                    // of 0 waits for the stored userLimit.
                    if (presetLimit == 0) {
                        // Only the stored value at the tap runs createUserActions, once.
                        lifecycleScope.launch {
                            appDataManager
                                .observeValue(DataStoreKeys.userLimit)
                                .take(1).collect {
                                    // A null stored value falls back to "0" and gives a limit of
                                    // 0; any other value is parsed from its toString, so it must
                                    // read as a decimal integer.
                                    val limit = Integer.parseInt(it?.toString() ?: "0")
                                    createUserActions(limit)
                                }
                        }
                    } else {
                        createUserActions(presetLimit)
                    }
                }

            }

            1 -> {
                (target as LoginFragment).apply {
                    // Skips the login when the fragment has no context, because requireContext
                    // would throw then.
                    if (context != null) {
                        val model = loginViewModel
                        val ctx = requireContext()
                        // The work runs in the view model's scope, which outlives the fragment's
                        // view.
                        model.viewModelScope.launch { loginUser(ctx, model) }
                    }
                }
            }

            2 -> {
                (target as BottomSheetDialog).dismiss()
            }

            3 -> { // mpin verification
                (target as MpinFragment).apply {
                    val otp = binding!!.otpView.getOtp()
                    // Length is checked before trimming, so " 123" passes here and is then sent as
                    // "123"; null or "12" goes to showInvalidMpinJob.
                    if (otp != null && otp.length == 4) {
                        val model = mpinViewModel
                        val pin = binding!!.otpView.getOtp()?.trim() ?: ""
                        val ctx = requireContext()

                        // With no network the entered pin is not passed on, because checkMPinJob
                        // receives only the view model.
                        if (!isNetworkAvailable(ctx)) {
                            model.viewModelScope.launch { checkMPinJob(model) }
                        } else {
                            model.viewModelScope.launch { checkMPinRequest(model, pin, ctx) }
                        }
                    } else {
                        // this@apply is the MpinFragment, so the invalid-pin job runs in its
                        // lifecycle scope and is cancelled with it.
                        lifecycleScope.launch { showInvalidMpinJob(this@apply) }
                    }
                }

            }

            4 -> { // set mpin
                (target as SetPinPasswordFragment).apply {
                    val model = pinPasswordViewModel
                    val ctx = requireContext()
                    model.viewModelScope.launch { model.changeCredentials(ctx) }
                }
            }

            5 -> {
                (target as SecurityFragment).apply {
                    var valid = true

                    // The when stops at the first true condition, so each tap shows at most one
                    // message, checked in this order: old empty, new empty, new too short,
                    // mismatch.
                    when {
                        binding.etOldPass.text.toString().trim().isEmpty() -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.please_enter_old_password),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Focus moves to the failing field and the soft keyboard is toggled
                            // for its window, so the user can type straight away.
                            binding.etOldPass.requestFocus()
                            valid = false
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                                binding.etOldPass.applicationWindowToken,
                                InputMethodManager.SHOW_IMPLICIT,
                                0
                            )
                        }

                        binding.etNewPass.text.toString().trim().isEmpty() -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.please_enter_new_password),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etNewPass.requestFocus()
                            valid = false
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                                binding.etNewPass.applicationWindowToken,
                                InputMethodManager.SHOW_IMPLICIT,
                                0
                            )
                        }

                        // Length is measured after trim: "  abc12 " has length 5 and fails.
                        binding.etNewPass.text.toString().trim().length < 6 -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.password_validation),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etNewPass.requestFocus()
                            valid = false
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                                binding.etNewPass.applicationWindowToken,
                                InputMethodManager.SHOW_IMPLICIT,
                                0
                            )
                        }

                        // Both sides are trimmed first, so "secret1 " matches "secret1".
                        binding.etConfirmPass.text.toString().trim()
                                != binding.etNewPass.text.toString().trim() -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.password_mismatch),
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.etConfirmPass.requestFocus()
                            valid = false
                            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                                binding.etConfirmPass.applicationWindowToken,
                                InputMethodManager.SHOW_IMPLICIT,
                                0
                            )
                        }
                    }

                    if (valid) {
                        // The trimmed confirm value is sent; here it equals the trimmed new value,
                        // because the mismatch check has passed, and the old password and "PASS"
                        // follow it.
                        viewModel.changePinPass(
                            requireContext(),
                            binding.etConfirmPass.text.toString().trim(),
                            binding.etOldPass.text.toString().trim(),
                            "PASS"
                        )
                    }
                }
            }

            else -> (target as WalletFragment).apply {
                // Here target must be a WalletFragment, and the tap acts like the activity's back
                // press.
                requireActivity().onBackPressed()
            }
        }
    }
}
