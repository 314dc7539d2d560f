package com.welveza.andarbahar.modules.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.ServiceProvider
import com.google.gson.Gson
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.SocketBetDataDTO
import com.welveza.andarbahar.dataSource.dto.UpperLevelPlayersDTO
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel
import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO
import com.welveza.andarbahar.dataSource.dto.response.BetValueDTO
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO
import app.datastore.DataStoreKeys
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.api.AppRepositoryContract
import app.socket.MessageHandler
import app.socket.SocketManager
import app.ui.ConsumableValue
import utils.GameConstants.BetSide
import utils.isNetworkAvailable

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    appDataManager: AppRepositoryContract,
    private val mSocketManager: SocketManager,
    private val mGson: Gson
) : BaseViewModel(), MessageHandler {

    private var userId = ""
    private var sessionId = ""
    private var andarBetValue = 50
    private var baharBetValue = 50
    var upperLevelPlayers: UpperLevelPlayersDTO? = null
    /**
     * Must be assigned before updateBetOnSingleCard or updateCardBetDetails runs, or the lateinit
     * access throws.
     */
    lateinit var dispatchers: ServiceProvider

    val appDataManager: AppRepositoryContract = appDataManager
    val gameTimeAndarLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val totalBetLiveData = MutableLiveData<ConsumableValue<TotalBetResponseDTO>>()
    val gameTimeBaharLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val gameTimeLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val betApiLiveData = MutableLiveData<ConsumableValue<BetApiDTO>>()

    val sessionErrorLiveData by lazy { MutableLiveData<Any>() }
    val sessionErrorLiveDataView = sessionErrorLiveData

    private val loadingLiveData = MutableLiveData<ConsumableValue<Boolean>>()
    val loadingLiveDataView = loadingLiveData

    val andarBetAmount = MutableStateFlow(50)
    val andarBetAmountView = andarBetAmount

    val baharBetAmount = MutableStateFlow(50)
    val baharBetAmountView = baharBetAmount

    val betCounter = MutableStateFlow(0)
    val betCounterView = betCounter

    val cardBetsLiveData = MutableLiveData<ConsumableValue<List<CardBetModel>>>()

    val noInternetLiveData = MutableLiveData<ConsumableValue<Boolean>>()

    var lastBetMoney = ""

    init {
        viewModelScope.launch {
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                // Only the first user id is adopted; once userId is non-empty, later emissions are
                // ignored. A null user leaves userId empty and still posts a session error, on
                // every such emission.
                if (userId.isEmpty() && it?.userId != userId) {
                    userId = it?.userId ?: ""
                    sessionErrorLiveData.value = true
                }
            }
        }
        viewModelScope.launch {
            appDataManager.getGsonValue(
                DataStoreKeys.upperLevelPlayersData,
                UpperLevelPlayersDTO::class.java
            ).collectLatest {
                upperLevelPlayers = it
            }
        }
        // The socket manager is shared, so the connect check and listener registration run under
        // its lock to avoid connecting or registering twice.
        synchronized(mSocketManager) {
            if (mSocketManager.socket.connected().not()) {
                mSocketManager.socket.connect()
            }
            if (mSocketManager.connected.not()) {
                mSocketManager.registerListeners()
            }
        }
    }

    override fun onSocketBetMessage(message: String?) {
        val betData = mGson.fromJson(message, SocketBetDataDTO::class.java)
        // A message applies to this user if any of its three ids matches userId. A repeated
        // lastBet is dropped, so the same bet is not added twice.
        if ((userId == betData.userId ||
                    userId == betData.playerId ||
                    userId == betData.sessionId) && lastBetMoney != betData.lastBet
        ) {
            lastBetMoney = betData.lastBet
            updateBetOnSingleCard(
                betData.betMoney,
                if (betData.betSide == "0") BetSide.ANDAR else BetSide.BAHAR,
                betData.cardId
            )
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun disconnectSocket() {
        synchronized(mSocketManager) {
            // The disconnect runs in GlobalScope so it is not cancelled along with viewModelScope.
            // The lock covers only the launch, not the disconnect.
            GlobalScope.launch {
                mSocketManager.socket.disconnect()
            }
        }
    }

    /**
     * Checked only when a bet is doubled. At 0, every doubling is refused: 0 - (0 + 100) < 0.
     */
    var remainingCardLimit = 0

    fun adjustBetCounter(adjustment: Int, increase: Boolean) {
        // There is no lower bound, so a large decrease can make the counter negative.
        betCounter.value = if (increase) betCounter.value + adjustment else betCounter.value - adjustment
        viewModelScope.launch {
            homeWalletUpdate()
        }
    }

    /**
     * unique picks the Bahar rather than the Andar target and hides the loading indicator.
     * Offline, or before the clock is initialised, no request is made.
     */
    fun fetchGameTime(context: Context, sessionId: String, unique: Boolean) {
        this.sessionId = sessionId
        if (isNetworkAvailable(context)) {
            if (AndarBaharApplication.ClockCheck.isClockInitialized().not()) {
                viewModelScope.launch {
                    refreshBetData()
                }
                return
            }
        } else {
            noInternetLiveData.value = ConsumableValue(true)
            viewModelScope.launch {
                loadOfflineData()
            }
            return
        }
        viewModelScope.launch {
            appDataManager.fetchGameTime(
                hashMapOf(
                    "0" to sessionId,
                    "1" to userId,
                    "2" to TimeZone.getDefault()
                        .toZoneId().rules
                        .getStandardOffset(Instant.now()).id,
                    "3" to "0"
                )
            ).collectLatest { apiState ->
                when (apiState) {
                    is ResourceState.Error -> {
                        setLoading(false)
                        // Both an error and an empty gameStart post true here.
                        loadingLiveData.value = ConsumableValue(true)
                    }

                    is ResourceState.Loading -> {
                        if (unique.not()) setLoading(true)
                    }

                    is ResourceState.Success -> {
                        setLoading(false)
                        // A sessionStatus of "0" ends the flow with an invalid-session error.
                        if (apiState.data?.sessionStatus == "0") {
                            showSessionError(context.getString(R.string.invalid_session))
                            onRequestFinished()
                        } else {
                            if (apiState.data?.gameStart?.isNotEmpty() == true) {
                                if (unique) {
                                    gameTimeBaharLiveData.value = ConsumableValue(apiState.data)
                                } else {
                                    gameTimeAndarLiveData.value = ConsumableValue(apiState.data)
                                }
                            } else {
                                loadingLiveData.value = ConsumableValue(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives 0 when there is no list, the list is empty, or no entry matches both card and side.
     */
    fun getCardBetAmount(betSide: BetSide, currentCardId: String?) =
        cardBetsLiveData.value?.value?.takeIf { it.isNotEmpty() }
            ?.find { it.cardId == currentCardId && it.side == betSide }?.amount ?: 0

    fun fetchTotalBetData(context: Context, sessionId: String) {
        this.sessionId = sessionId
        if (isNetworkAvailable(context)) {
            if (AndarBaharApplication.ClockCheck.isClockInitialized()
                    .not()
            ) {
                viewModelScope.launch {
                    refreshBetData()
                }
                return
            }
        } else {
            noInternetLiveData.value = ConsumableValue(true)
            viewModelScope.launch {
                loadOfflineData()
            }
            return
        }
        viewModelScope.launch {
            appDataManager.fetchTotalBets(
                hashMapOf(
                    "0" to sessionId,
                    "1" to userId,
                    "2" to userId,
                    "3" to TimeZone.getDefault()
                        .toZoneId().rules
                        .getStandardOffset(Instant.now()).id
                )
            ).collectLatest { apiState ->
                when (apiState) {
                    is ResourceState.Error -> {
                    }

                    is ResourceState.Loading -> {
                    }

                    is ResourceState.Success -> {
                        if (apiState.data?.sessionStatus == "0") {
                            showSessionError(context.getString(R.string.invalid_session))
                            onRequestFinished()
                        } else {
                            if (apiState.data != null) {
                                totalBetLiveData.value = ConsumableValue(apiState.data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flows and their backing values are reset together so the next double or halve starts
     * from 50.
     */
    fun resetBetButtons() {
        baharBetAmount.value = 50
        andarBetAmount.value = 50
        andarBetValue = 50
        baharBetValue = 50
        viewModelScope.launch {
            baharBetAmount.value = baharBetAmount.value
        }
        viewModelScope.launch {
            andarBetAmount.value = andarBetAmount.value
        }
    }

    /**
     * unique doubles the stake and false halves it. 50 is the floor for halving, and the card
     * limit is checked only when doubling. Example: limit 1000, 300 already on this card, stake
     * 400: 1000 - (300 + 800) = -100, so the doubling is refused.
     */
    fun placeAndarBet(context: Context?, currentCardId: String?, unique: Boolean) {
        if (andarBetAmount.value == 50 && !unique) {
            viewModelScope.launch { updateAndarBetMin(context) }
            return
        }
        val remainingLimitAndar =
            remainingCardLimit - (getCardBetAmount(BetSide.ANDAR, currentCardId) + if (unique) {
                andarBetValue * 2
            } else {
                andarBetValue / 2
            })
        if (remainingLimitAndar < 0 && unique) {
            viewModelScope.launch {
                updateAndarBetMax(context)
            }
            return
        }
        andarBetValue = if (unique) {
            andarBetValue * 2
        } else {
            andarBetValue / 2
        }
        andarBetAmount.value = andarBetValue
        viewModelScope.launch {
            andarBetCounterRefresh()
        }
    }

    fun placeBaharBet(context: Context?, currentCardId: String?, unique: Boolean) {
        // Computed before the floor check, but only used when doubling.
        val remainingLimitBahar =
            remainingCardLimit - (getCardBetAmount(BetSide.BAHAR, currentCardId) +
                    if (unique) {
                        baharBetValue * 2
                    } else {
                        baharBetValue / 2
                    })
        if (baharBetAmount.value == 50 && !unique) {
            viewModelScope.launch {
                updateBaharBetMin(context)
            }
            return
        }
        // Halving above the floor is always allowed.
        if (remainingLimitBahar >= 0 || !unique) {
            baharBetValue = if (unique) {
                baharBetValue * 2
            } else {
                baharBetValue / 2
            }
            baharBetAmount.value = baharBetValue
            viewModelScope.launch {
                baharBetCounterRefresh()
            }
        } else {
            viewModelScope.launch {
                updateBaharBetMax(context)
            }
        }
    }

    /**
     * The new list holds the same CardBetModel instances, so the += also changes entries in the
     * current value. betMoney must parse as an Int or toInt throws.
     */
    fun updateBetOnSingleCard(betMoney: String, betSide: BetSide, currentSelectedCardId: String) {
        val copyCardBets = arrayListOf<CardBetModel>().apply {
            addAll(cardBetsLiveData.value?.value ?: emptyList())
        }
        copyCardBets.forEach {
            if (it.cardId == currentSelectedCardId &&
                it.side == betSide
            ) {
                it.amount += betMoney.toInt()
            }
            // Marks only the matching card and side as changed and clears the mark on all others.
            it.setChange(it.cardId == currentSelectedCardId && it.side == betSide)
        }
        viewModelScope.launch(dispatchers.primary) {
            cardBetsLiveData.value = ConsumableValue(copyCardBets.toList())
        }
    }

    fun updateCardBetDetails(updateOfAndar: List<BetValueDTO>?, updateOfBahar: List<BetValueDTO>?) {
        viewModelScope.launch(dispatchers.primary) {
            // The merge runs on the default dispatcher and the result is posted back on primary.
            withContext(dispatchers.default) {
                updateCardBets(updateOfAndar, updateOfBahar)
            }.also { updatedCardBets ->
                cardBetsLiveData.value = ConsumableValue(updatedCardBets)
            }
        }
    }
}
