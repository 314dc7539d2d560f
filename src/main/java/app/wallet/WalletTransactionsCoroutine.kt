/*
 * Watches the stored private token; each time it differs from sessionId, records it and requests a
 * VIEW wallet action using the mobile number and current OTP, treating null as empty.
 */
package app.wallet

import app.datastore.DataStoreKeys
import com.welveza.andarbahar.modules.wallet.WalletFragment

suspend fun WalletFragment.getTransactions() {
    appDataManager.observeValue(DataStoreKeys.privateToken)
        .collect { token ->
            if ((token?.toString() ?: "") != sessionId) {
                sessionId = "${token ?: ""}"
                viewModel.startWalletAction(
                    requireContext(),
                    "${token ?: ""}",
                    mobileNumber,
                    "VIEW",
                    binding?.otpView?.otp ?: ""
                )
            }
        }
}
