/*
 * Routes every click to one of twelve actions chosen by the integer kind, casting the stored
 * target to the type that action expects. The caller must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException when the view is clicked. Kind is read on
 * each click, and any value outside 1 to 11, such as 0 or 12, treats the target as a Snackbar.
 */
package app.ui.click

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.SendOtpCoroutine
import app.appdata.clearData
import app.logout.LogoutAction
import com.google.android.material.snackbar.Snackbar
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import com.welveza.andarbahar.modules.create.CreatePlayerFragment
import com.welveza.andarbahar.modules.logout.LogoutFragment
import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment
import com.welveza.andarbahar.modules.playerList.PlayerListFragment
import com.welveza.andarbahar.modules.records.RecordsFragment
import com.welveza.andarbahar.modules.security.ChangePasswordFragment
import com.welveza.andarbahar.modules.security.SecurityFragment
import com.welveza.andarbahar.modules.wallet.WalletFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch performs a single action and returns.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> (target as listeners.DialogController).hide()
            2 -> {
                val controller = target as listeners.PasswordFieldController
                // With no password field attached, the click changes nothing.
                val editText = controller.passwordView ?: return
                // The cursor position is saved before the transformation is swapped so it can be
                // put back afterwards. selectionEnd is -1 when there is no selection, and then no
                // restore happens.
                val cursor = editText.selectionEnd
                val isHidden =
                    editText.transformationMethod is android.text.method.PasswordTransformationMethod
                // A null transformation shows the text plainly, while the shared
                // PasswordTransformationMethod instance masks it again.
                editText.transformationMethod =
                    if (isHidden) null else android.text.method.PasswordTransformationMethod.getInstance()
                if (cursor >= 0) editText.setSelection(cursor)
                controller.refresh()
            }
            3 -> {
                val fragment = target as CardHistoryFragment
                // The backdrop is made fully transparent before the fragment leaves the back
                // stack.
                fragment.binding.bgView.alpha = 0.0f
                fragment.findNavController().popBackStack()
            }
            4 -> {
                val fragment = target as CreatePlayerFragment
                val model = fragment.viewModel
                val context = fragment.requireContext()
                // The OTP request runs in the view model's scope, so it is tied to the view
                // model's lifetime rather than the fragment's view.
                model.viewModelScope.launch { SendOtpCoroutine(context, model).run() }
            }
            5 -> {
                val fragment = target as LogoutFragment
                // When exitAction is true, this activity and the ones below it in the task close.
                // Otherwise, app data is cleared in GlobalScope while LogoutAction runs in the
                // fragment's lifecycle scope.
                if (fragment.exitAction) {
                    fragment.requireActivity().finishAffinity()
                } else {
                    val application = fragment.requireContext().applicationContext as AndarBaharApplication
                    GlobalScope.launch { application.clearData() }
                    fragment.lifecycleScope.launch(block = LogoutAction(fragment))
                }
            }
            6 ->
                (target as OnlinePlayerListFragment).findNavController().popBackStack()
            7 ->
                (target as PlayerListFragment).requireActivity().onBackPressed()
            8 ->
                (target as RecordsFragment).findNavController().popBackStack()
            9 ->
                (target as ChangePasswordFragment).findNavController().popBackStack()
            10 ->
                (target as SecurityFragment).dismissAllowingStateLoss()
            11 -> (target as WalletFragment).submitTransaction("CR")
            else -> (target as Snackbar).dismiss()
        }
    }
}
