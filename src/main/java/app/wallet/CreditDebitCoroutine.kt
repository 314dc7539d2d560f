/*
 * Handles the result of a wallet credit or debit request and updates the view model to match.
 * Loading shows the spinner. On success with status "1", the amount moves between availableAmount
 * and ownBalance, the new balance is saved to walletBalance, a toast is shown and the transaction
 * list is reloaded with a VIEW request. Status "2" reports an invalid MPIN, any other status
 * reports an invalid session and signals expiry, and an Error shows a generic message.
 */
package app.wallet

import android.content.Context
import app.datastore.DataStoreKeys
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO
import com.welveza.andarbahar.modules.wallet.WalletViewModel

suspend fun creditDebitAmountInWallet(
    context: Context,
    viewModel: WalletViewModel,
    type: String,
    playerMobileNumber: String,
    token: String,
    loginName: String,
    response: ResourceState<WalletApiDTO>
) {
    when (response) {
        is ResourceState.Success -> {
            viewModel.emitLoading(false)
            when (response.data?.status) {
                "1" -> {
                    // CR moves the amount from ownBalance into availableAmount: with
                    // availableAmount 500, amount 200 and ownBalance 1000, the results are 700 and
                    // 800.
                    if (type == "CR") {
                        // A null amount counts as 0 in both sums.
                        viewModel.availableAmount.setValue(
                            "${
                                viewModel.availableAmount.value.toString().toInt() +
                                        "${viewModel.amount.value ?: "0"}".toInt()
                            }"
                        )
                        viewModel.ownBalance = viewModel.ownBalance - "${viewModel.amount.value ?: "0"}".toInt()
                        // Saving the balance makes the stored value match ownBalance for anything
                        // observing walletBalance.
                        viewModel.appDataManager.putValue(DataStoreKeys.walletBalance, "${viewModel.ownBalance}")
                        viewModel.emitToast(context.getString(R.string.amount_credited_successfully))
                    } else {
                        viewModel.availableAmount.setValue(
                            "${
                                viewModel.availableAmount.value.toString().toInt() -
                                        "${viewModel.amount.value ?: "0"}".toInt()
                            }"
                        )
                        viewModel.ownBalance = viewModel.ownBalance + "${viewModel.amount.value ?: "0"}".toInt()
                        viewModel.appDataManager.putValue(DataStoreKeys.walletBalance, "${viewModel.ownBalance}")
                        viewModel.emitToast(context.getString(R.string.amount_debited_successfully))
                    }
                    viewModel.fetchTransactions(
                        context,
                        viewModel,
                        playerMobileNumber,
                        token,
                        loginName,
                        "VIEW"
                    )
                }

                "2" -> {
                    viewModel.emitMessage(context.getString(R.string.invalid_mpin))
                }

                else -> {
                    viewModel.emitMessage(context.getString(R.string.invalid_session))
                    viewModel.emitSessionExpired()
                }
            }
        }
        is ResourceState.Loading -> {
            viewModel.emitLoading(true)
        }
        is ResourceState.Error -> {
            viewModel.emitLoading(false)
            viewModel.emitMessage(context.getString(R.string.something_went_wrong))
        }
        else -> {}
    }
}
