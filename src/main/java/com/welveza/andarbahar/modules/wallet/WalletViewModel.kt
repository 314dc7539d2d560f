/*
 * Backs a wallet screen. It loads the stored user's name and role, then turns each wallet action
 * into a deposit, withdrawal or history request sent through the repository's fetchWallet.
 * startWalletAction is the entry point: it checks connectivity and picks a branch. For "CR" and
 * "DR", transactionRequest validates the amount, balance and MPIN before it builds a map of
 * numbered keys. Each response goes to the wallet helpers together with this view model, so they
 * can reach its LiveData fields.
 */
package com.welveza.andarbahar.modules.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.datastore.DataStoreKeys
import app.network.api.AppRepositoryContract
import app.ui.BetEnums
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import app.wallet.creditDebitAmountInWallet
import app.wallet.getTransactionList
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.response.Transaction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

class WalletViewModel(savedStateHandle: SavedStateHandle, val appDataManager: AppRepositoryContract) :
    BaseViewModel() {

    val transactions: MutableLiveData<ConsumableValue<List<Transaction>>> =
        MutableLiveData<ConsumableValue<List<Transaction>>>()

    val amount: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * This is the same object as amount, so a write to either is seen through both.
     */
    val amountLiveData: MutableLiveData<String> = amount
    val availableAmount: MutableLiveData<String> by lazy { MutableLiveData() }
    val availableAmountLiveData: MutableLiveData<String> = availableAmount
    val loadTransactions: MutableLiveData<ConsumableValue<Boolean>> by lazy { MutableLiveData() }
    val loadTransactionsLiveData: MutableLiveData<ConsumableValue<Boolean>> = loadTransactions
    val role: MutableLiveData<String> by lazy { MutableLiveData() }
    val roleLiveData: MutableLiveData<String> = role

    // Balance that a deposit ("CR") is checked against
    var ownBalance=0

    private var userName = ""
    /**
     * In this class playerName is read only to fill the withdrawal-shortfall message.
     */
    var playerName = ""

    /**
     * Each stored User value refreshes userName and role, and a null value sets both to "". A
     * request made before the first value arrives therefore sends an empty userName.
     */
    init {
        viewModelScope.launch {
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java)
                .collectLatest {
                    userName = it?.userName ?: ""
                    role.value = it?.role ?: ""
                }
        }
        // Set once at construction, after the collector is launched.
        loadTransactions.value = ConsumableValue(true)
    }

    fun startWalletAction(
        context: Context,
        sessionId: String,
        mobileNumberToCheck: String,
        type: String,
        mpin: String
    ) {
        viewModelScope.launch {
            // With no network the view model signals no internet, not a message.
            if (!isNetworkAvailable(context)) {
                emitNoInternet()
                return@launch
            }
            // A type other than "CR", "DR" or "VIEW" matches no branch, so the coroutine ends
            // without any message or request.
            when (type) {
                "CR" -> {
                    transactionRequest(
                        this@WalletViewModel,
                        context,
                        mobileNumberToCheck,
                        sessionId,
                        userName,
                        type,
                        mpin
                    )
                }

                "DR" -> {
                    transactionRequest(
                        this@WalletViewModel,
                        context,
                        mobileNumberToCheck,
                        sessionId,
                        userName,
                        type,
                        mpin
                    )
                }

                "VIEW" -> {
                    fetchTransactions(
                        context,
                        this@WalletViewModel,
                        mobileNumberToCheck,
                        sessionId,
                        userName,
                        type
                    )
                }
            }
        }
    }

    suspend fun fetchTransactions(
        context: Context,
        viewModel: WalletViewModel,
        mobileNumberToCheck: String,
        sessionId: String,
        userName: String,
        type: String
    ) {
        // Takes the standard offset, so daylight saving is ignored. A zone at UTC+5:30 gives
        // "+05:30", and UTC gives "Z".
        val zone = TimeZone.getDefault().toZoneId()
        val offset: ZoneOffset = zone.rules.getStandardOffset(Instant.now())
        val zoneOffsetId: String = offset.id

        // Uses the same slot layout as transactionRequest, but with fixed values in slots "4" and
        // "5", where a transfer sends the amount and the MPIN.
        val map = hashMapOf<String, String>(
            "0" to sessionId, "1" to userName,
            "2" to type, "3" to mobileNumberToCheck,
            "4" to "0", "5" to "1234", "6" to zoneOffsetId,
        )
        // collectLatest passes every emitted result to getTransactionList. A newer emission
        // cancels work on the previous one if that work is still suspended.
        appDataManager.fetchWallet(map)
            .collectLatest { getTransactionList(viewModel, context, it) }
    }


    private suspend fun transactionRequest(
        viewModel: WalletViewModel,
        context: Context,
        mobileNumberToCheck: String,
        sessionId: String,
        userName: String,
        type: String,
        mpin: String
    ) {

        // amount holds the amount typed for this request, which is sent as slot "4". Null or
        // blank stops here before any later check runs.
        if (viewModel.amount.value.isNullOrBlank()) {
            val message = context.getString(R.string.enter_amount)
            viewModel.emitMessage(message)
            return
        }
        // Deposits check the typed amount against ownBalance, not against availableAmount. Admin role
        // skips this check, so an admin can deposit more than ownBalance.
        if (type=="CR" && viewModel.ownBalance<(viewModel.amount.value?:"0").toInt() &&viewModel.role.value != BetEnums.Role.ADMIN.role) {
            val message =
                context.getString(R.string.not_enough_balance_to_deposit, viewModel.amount.value?:"0")
            viewModel.emitMessage(message)
            return
        }
        // availableAmount must already hold an integer string, because its value goes through
        // toString and then toInt. With availableAmount "300" and amount "400", the withdrawal
        // stops and the message includes playerName.
        if (type=="DR" && (viewModel.availableAmount.value.toString().toInt() < (viewModel.amount.value?:"0").toInt())) {
            val message =
                context.getString(
                    R.string.not_enough_balance_to_withdraw,
                    viewModel.playerName,
                    viewModel.amount.value?:"0"
                )
            viewModel.emitMessage(message)
            return
        }
        // Runs after the balance checks, so a shortfall is reported even when the MPIN is also
        // wrong. Only the length is tested, so any four characters pass.
        if (mpin.length != 4) {
            viewModel.emitMessage(context.getString(R.string.invalid_mpin))
            return
        }
        // Same standard-offset derivation as in fetchTransactions.
        val zone = TimeZone.getDefault().toZoneId()
        val offset: ZoneOffset = zone.rules.getStandardOffset(Instant.now())
        val zoneOffsetId: String = offset.id

        // Slot "4" carries the typed amount and slot "5" the MPIN. The other slots match the
        // history request.
        val map = hashMapOf<String, String>(
            "0" to sessionId, "1" to userName, "2" to type,
            "3" to mobileNumberToCheck, "4" to (viewModel.amount.value ?: "0"),
            "5" to mpin, "6" to zoneOffsetId
        )

        // Every emitted response goes to creditDebitAmountInWallet together with the same type,
        // mobile number, session and user name that were used for the request.
        viewModel.appDataManager.fetchWallet(map)
            .collectLatest {
                creditDebitAmountInWallet(
                    context,
                    viewModel,
                    type,
                    mobileNumberToCheck,
                    sessionId,
                    userName,
                    it
                )
            }
    }

}
