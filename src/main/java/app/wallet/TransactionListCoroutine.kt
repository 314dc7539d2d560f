/*
 * Turns the result of a transaction-list request into view model state. Loading shows the spinner,
 * and Error hides it and shows a generic message. On success with status "1", the account list is
 * published wrapped in a ConsumableValue. Any other status reports an invalid session and signals
 * expiry.
 */
package app.wallet

import android.content.Context
import app.ui.ConsumableValue
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO
import com.welveza.andarbahar.modules.wallet.WalletViewModel

suspend fun getTransactionList(viewModel: WalletViewModel, context: Context, response: ResourceState<WalletApiDTO>) {
    when (response) {
        is ResourceState.Loading -> viewModel.emitLoading(true)
        is ResourceState.Success -> {
            viewModel.emitLoading(false)
            when (response.data?.status) {
                "1" -> {
                    val details = response.data
                    viewModel.transactions.setValue(ConsumableValue(details.accountList))
                    // An empty list also shows a no-data message and publishes an empty list a
                    // second time.
                    if (details.accountList.isEmpty()) {
                        viewModel.emitMessage(context.getString(R.string.no_data))
                        viewModel.transactions.setValue(ConsumableValue(listOf()))
                    }
                }

                else -> {
                    viewModel.emitMessage(context.getString(R.string.invalid_session))
                    viewModel.emitSessionExpired()
                }
            }
        }
        is ResourceState.Error -> {
            viewModel.emitLoading(false)
            viewModel.emitMessage(context.getString(R.string.something_went_wrong))
        }
        else -> {}
    }
}
