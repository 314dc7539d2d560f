/*
 * Mirrors the stored wallet balance into the wallet screen, showing it in the balance text and
 * copying it into the view model's ownBalance on each emission.
 */
package app.wallet

import app.datastore.DataStoreKeys
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.wallet.WalletFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun WalletFragment.observeCurrentBalance() {
    appDataManager.observeValue(DataStoreKeys.walletBalance)
        .collectLatest {
            // The collect outlives the view; with no view there is nothing to show.
            val binding = binding ?: return@collectLatest
            // A null or blank value is displayed as 0 and sets ownBalance to 0.
            if (!it?.toString().isNullOrBlank()) {
                binding.balanceText.setText(
                    requireContext().resources.getString(
                        R.string.current_balance,
                        it?.toString()
                    )
                )
            } else {
                binding.balanceText.setText(
                    requireContext().resources.getString(
                        R.string.current_balance,
                        "0"
                    )
                )
            }

            if (!it?.toString().isNullOrBlank()) {
                viewModel.ownBalance = it.toString().toInt()
            } else {
                viewModel.ownBalance = 0
            }
            // A credit or debit writes walletBalance, so its emission here also resets the amount
            // and OTP inputs.
            binding.amountInput.setText("")
            binding.otpView.setOTP("")
        }
}
