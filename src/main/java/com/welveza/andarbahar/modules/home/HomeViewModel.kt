/*
 * The view model behind the Andar Bahar home screen. It reads the stored user and upper-level
 * players from the data store, joins the shared socket, and turns socket bet messages into
 * per-card totals. It fetches game time, total bets and block-bet data, and holds the Andar and
 * Bahar stakes. Each fetch first checks that the device is online and the clock is initialised; if
 * either check fails it signals no-internet or reconnect instead. Results reach the screen as
 * ConsumableValue wrappers in LiveData, while stakes and the bet counter are StateFlows.
 * dispatcherProvider must be assigned before any card-bet update runs.
 */
package com.welveza.andarbahar.modules.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.DispatcherProvider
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
import app.ui.BetEnums.BetSide
import app.ui.isNetworkAvailable
import app.home.coroutines.andarBetCounterRefresh
import app.home.coroutines.baharBetCounterRefresh
import app.home.coroutines.baharMaxBetPrompt
import app.home.coroutines.baharMinBetPrompt
import app.home.coroutines.blockBetCoroutine
import app.home.coroutines.HomeBlockBetDataLoad
import app.home.coroutines.HomeBlockBetDataRefresh
import app.home.coroutines.UpdateBetCardsCoroutine
import app.home.coroutines.updateAndarBetMaxCoroutine
import app.home.coroutines.updateAndarBetMinCoroutine
import app.home.coroutines.updateUserWalletAmount
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Acts as the socket manager's MessageHandler, so bet messages pushed over the socket arrive in
 * onSocketBetMessage and the model is asked to disconnect through disconnectSocket.
 */
class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    appDataManager: AppRepositoryContract,
    val mSocketManager: SocketManager,
    val mGson: Gson
) : BaseViewModel(), MessageHandler {

    /**
     * The stored user's userName. It is matched against the admin, master and dealer ids of socket
     * messages and sent with each request.
     */
    @JvmField var userId = ""
    var sessionId = ""
    /**
     * Private copies of the stakes used for doubling and halving. Every stake change writes the
     * same number into andarBetAmount or baharBetAmount, so the pair stays equal.
     */
    private var andarBetValue = 50
    private var baharBetValue = 50
    /**
     * Latest upper-level players record from the data store; null until one is stored.
     */
    @JvmField var upperLevelPlayers: UpperLevelPlayersDTO? = null
    /**
     * lateinit, so launching updateBetOnSingleCard or updateCardBetDetails before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcherProvider: DispatcherProvider

    val appDataManager: AppRepositoryContract = appDataManager
    val gameTimeLoadedLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val totalBetLiveData = MutableLiveData<ConsumableValue<TotalBetResponseDTO>>()
    val gameTimeRefreshedLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val gameTimeLiveData = MutableLiveData<ConsumableValue<GameTimeDTO>>()
    val betApiLiveData = MutableLiveData<ConsumableValue<BetApiDTO>>()

    /**
     * Set to true when the first stored user is taken. The View property is the same object, not a
     * read-only copy.
     */
    val userLoadedLiveData by lazy { MutableLiveData<Any>() }
    val userLoadedLiveDataView = userLoadedLiveData

    private val reconnectLiveData = MutableLiveData<ConsumableValue<Boolean>>()
    val reconnectLiveDataView = reconnectLiveData

    /**
     * Both stakes start at 50, which is also the floor that halving refuses to go below.
     */
    @JvmField val andarBetAmount = MutableStateFlow(50)
    val andarBetAmountView = andarBetAmount

    @JvmField val baharBetAmount = MutableStateFlow(50)
    val baharBetAmountView = baharBetAmount

    /**
     * Running counter changed by adjustBetCounter; each change also triggers a wallet refresh.
     */
    @JvmField val betCounter = MutableStateFlow(0)
    val betCounterView = betCounter

    /**
     * One CardBetModel per card and side. Socket messages and server totals both replace the whole
     * list.
     */
    @JvmField val cardBetsLiveData = MutableLiveData<ConsumableValue<List<CardBetModel>>>()

    @JvmField val noInternetLiveData = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * socketId of the last socket message that was applied, used to drop an immediate repeat.
     */
    var lastSocketId = ""

    init {
        viewModelScope.launch {
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                // Only the first user is taken: once userId is, say, "u1", later emissions fail
                // userId.isEmpty() and are ignored. A null user still posts true but leaves userId
                // empty, so the next emission is tried again.
                if (userId.isEmpty() && it?.userName != userId) {
                    userId = it?.userName ?: ""
                    userLoadedLiveData.value = true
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
        // The socket manager is locked while it is checked. The socket is connected only if it is
        // down, and listeners are registered only while the manager reports itself unconnected.
        // This model then becomes the one handler, replacing any earlier one.
        synchronized(mSocketManager) {
            if (mSocketManager.socket.connected().not()) {
                mSocketManager.socket.connect()
            }
            if (mSocketManager.connected.not()) {
                mSocketManager.registerListeners()
            }
            mSocketManager.messageHandler = this
        }
    }

    override fun onSocketBetMessage(message: String?) {
        // Bets count only for messages whose admin, master or dealer id equals userId.
        val betData = mGson.fromJson(message, SocketBetDataDTO::class.java)
        // A message applies to this user if any of its three ids matches userId. A repeated
        // socketId is dropped, so the same bet is not added twice.
        if ((userId == betData.admin ||
                    userId == betData.master ||
                    userId == betData.dealer) && lastSocketId != betData.socketId
        ) {
            lastSocketId = betData.socketId
            // betSide "0" maps to ANDAR and any other value to BAHAR. The amount stays a string
            // until updateBetOnSingleCard parses it.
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
            // The disconnect runs in GlobalScope rather than viewModelScope, because onCleared
            // calls it after viewModelScope has already been cancelled.
            GlobalScope.launch {
                mSocketManager.socket.disconnect()
            }
        }
    }

    /**
     * Per-card cap checked when a stake is doubled. While it is 0, any doubling of a positive
     * stake gives a negative remainder and is refused.
     */
    @JvmField var remainingCardLimit = 0

    fun adjustBetCounter(adjustment: Int, increase: Boolean) {
        // Example: counter 200, adjustment 50, increase false gives 150.
        betCounter.value = if (increase) betCounter.value + adjustment else betCounter.value - adjustment
        viewModelScope.launch {
            updateUserWalletAmount()
        }
    }

    /**
     * silent picks the refreshed rather than the loaded target and hides the loading indicator.
     * Offline, or before the clock is initialised, no request is made.
     */
    fun fetchGameTime(context: Context, sessionId: String, silent: Boolean) {
        // The session is stored even when the request below is skipped.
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
        // Parameters are keyed "0" to "3": session, user, the zone's standard offset id and a
        // fixed "0". getStandardOffset ignores daylight saving, so a zone at +05:30 always sends
        // "+05:30", and UTC sends "Z".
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
                        // A failed request clears the spinner and asks the screen to reconnect.
                        setLoading(false)
                        reconnectLiveData.value = ConsumableValue(true)
                    }

                    is ResourceState.Loading -> {
                        // A silent refresh keeps the loading indicator hidden.
                        if (silent.not()) setLoading(true)
                    }

                    is ResourceState.Success -> {
                        setLoading(false)
                        // sessionStatus "0" shows the invalid-session message and then expires the
                        // session, and no game time is posted.
                        if (apiState.data?.sessionStatus == "0") {
                            showSessionError(context.getString(R.string.invalid_session))
                            expireSession()
                        } else {
                            // A success without a gameStart value is handled like a failure and
                            // triggers a reconnect.
                            if (apiState.data?.gameStart?.isNotEmpty() == true) {
                                if (silent) {
                                    gameTimeRefreshedLiveData.value = ConsumableValue(apiState.data)
                                } else {
                                    gameTimeLoadedLiveData.value = ConsumableValue(apiState.data)
                                }
                            } else {
                                reconnectLiveData.value = ConsumableValue(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the amount already on the given card and side. It returns 0 when the list is unset
     * or empty or no entry matches, and it reads the wrapped list whether or not it was consumed.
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
            // Same gate as fetchGameTime. Here userId fills both "1" and "2", and the offset id
            // goes under "3".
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
                        // Only a success has an effect here. Errors and loading states change
                        // nothing, and no loading indicator is shown.
                        if (apiState.data?.sessionStatus == "0") {
                            showSessionError(context.getString(R.string.invalid_session))
                            expireSession()
                        } else {
                            // A success with no data posts nothing.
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
     * Sets both the observable stakes and their private copies back to 50, so the next doubling
     * starts from 50 again.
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
     * doubling doubles the stake and false halves it. 50 is the floor for halving, and the card
     * limit is checked only when doubling. Example: limit 1000, 300 already on this card, stake
     * 400: 1000 - (300 + 800) = -100, so the doubling is refused.
     */
    fun changeAndarStake(context: Context?, currentCardId: String?, doubling: Boolean) {
        // At the 50 floor, halving shows the minimum prompt and leaves the stake as it is.
        if (andarBetAmount.value == 50 && !doubling) {
            viewModelScope.launch { updateAndarBetMinCoroutine(this@HomeViewModel, context!!) }
            return
        }
        // The projected total on this card after the change, subtracted from the limit. It is
        // computed for halving too, but only the doubling branch checks it.
        val remainingLimitAndar =
            remainingCardLimit - (getCardBetAmount(BetSide.ANDAR, currentCardId) + if (doubling) {
                andarBetValue * 2
            } else {
                andarBetValue / 2
            })
        if (remainingLimitAndar < 0 && doubling) {
            viewModelScope.launch {
                updateAndarBetMaxCoroutine(this@HomeViewModel, context!!)
            }
            return
        }
        // Example: stake 400 halved gives 200, and doubled gives 800 if the limit allows.
        andarBetValue = if (doubling) {
            andarBetValue * 2
        } else {
            andarBetValue / 2
        }
        // The observable stake mirrors the private value, so the UI sees the new amount.
        andarBetAmount.value = andarBetValue
        viewModelScope.launch {
            andarBetCounterRefresh(this@HomeViewModel)
        }
    }

    /**
     * Same rules as changeAndarStake, in a different order. Example: limit 500, 100 on the card,
     * stake 200: 500 - (100 + 400) = 0, so doubling is allowed and the stake becomes 400. With 150
     * on the card the result is -50, and the maximum prompt is shown instead.
     */
    fun changeBaharStake(context: Context?, currentCardId: String?, doubling: Boolean) {
        val remainingLimitBahar =
            remainingCardLimit - (getCardBetAmount(BetSide.BAHAR, currentCardId) +
                    if (doubling) {
                        baharBetValue * 2
                    } else {
                        baharBetValue / 2
                    })
        // Halving at 50 shows the minimum prompt. The limit computed above is then not used.
        if (baharBetAmount.value == 50 && !doubling) {
            viewModelScope.launch {
                baharMinBetPrompt(context!!)
            }
            return
        }
        if (remainingLimitBahar >= 0 || !doubling) {
            baharBetValue = if (doubling) {
                baharBetValue * 2
            } else {
                baharBetValue / 2
            }
            baharBetAmount.value = baharBetValue
            viewModelScope.launch {
                baharBetCounterRefresh(this@HomeViewModel)
            }
        } else {
            viewModelScope.launch {
                baharMaxBetPrompt(context!!)
            }
        }
    }

    /**
     * Runs on the main dispatcher and returns the launched Job.
     */
    fun updateBetOnSingleCard(betMoney: String, betSide: BetSide, currentSelectedCardId: String) = viewModelScope.launch(dispatcherProvider.main) {
        // The new list holds the same CardBetModel objects, so the amounts below change in place
        // in the list already posted.
        val copyCardBets = arrayListOf<CardBetModel>().apply {
            addAll(cardBetsLiveData.value?.value ?: emptyList())
        }
        copyCardBets.forEach {
            if (it.cardId == currentSelectedCardId &&
                it.side == betSide
            ) {
                // betMoney must parse as an integer; toInt throws otherwise. Example: 300 on the
                // entry plus "50" gives 350.
                it.amount += betMoney.toInt()
            }
            // Marks change only on the entry just updated and clears it on all others. If no entry
            // matches, nothing is added and every flag ends false.
            it.change = it.cardId == currentSelectedCardId && it.side == betSide
        }
            cardBetsLiveData.value = ConsumableValue(copyCardBets.toList())
    }

    /**
     * A null list from the server is treated as empty before the merge.
     */
    fun updateCardBetDetails(updateOfAndar: List<BetValueDTO>?, updateOfBahar: List<BetValueDTO>?) {
        viewModelScope.launch(dispatcherProvider.main) {
            // The merge runs on the default dispatcher and the result is posted back on main.
            withContext(dispatcherProvider.default) {
                updateCardBets(updateOfAndar, updateOfBahar)
            }.also { updatedCardBets ->
                cardBetsLiveData.value = ConsumableValue(updatedCardBets)
            }
        }
    }

    /**
     * Game of the last game time the screen applied; empty until then and after a board reset, so
     * a new full load runs only while it is empty.
     */
    var currentGameId = ""

    /**
     * Posted when the block-bet data finds no running game (or cannot be fetched).
     */
    val gameNotAvailableLiveData = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * True while the bet countdown of the current game runs, i.e. while bets are taken.
     */
    val betCountdownRunning = MutableStateFlow(false)

    /**
     * Online, but the trusted clock is not ready: the reconnect path (overlay, retry after a
     * second) takes over until it is.
     */
    fun refreshBetData() {
        // Also used when fetchGameTime, fetchTotalBetData or refreshBlockBetData skip their
        // request.
        reconnectLiveData.value = ConsumableValue(true)
    }

    /**
     * Offline: the screen shows the no-internet message.
     */
    suspend fun loadOfflineData() {
        emitNoInternet()
    }

    suspend fun setLoading(loading: Boolean) {
        emitLoading(loading)
    }

    suspend fun showSessionError(message: String) {
        emitMessage(message)
    }

    /**
     * Ends a request that found the session invalid: the session expires and the app signs out.
     */
    suspend fun expireSession() {
        emitSessionExpired()
    }

    /**
     * Runs UpdateBetCardsCoroutine: every card's amount brought in line with the received totals.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun updateCardBets(
        updateOfAndar: List<BetValueDTO>?,
        updateOfBahar: List<BetValueDTO>?
    ): List<CardBetModel> = coroutineScope(
        UpdateBetCardsCoroutine(this, updateOfAndar ?: emptyList(), updateOfBahar ?: emptyList(), null)
                as suspend CoroutineScope.() -> List<CardBetModel>
    )

    /**
     * Betting has closed and the stake rows are hidden: the next game starts from the 50 stakes.
     */
    fun onBaharButtonsHidden() {
        resetBetButtons()
    }

    /**
     * Suspends until the bet countdown of a game runs.
     */
    suspend fun awaitBetCountdown() {
        // Returns at once if the countdown is already running.
        betCountdownRunning.first { it }
    }

    /**
     * Suspends until the next bet is confirmed by the server.
     */
    suspend fun awaitBetOnCard(): BetApiDTO? =
        betApiLiveData.asFlow().first { !it.consumed }.value

    /**
     * Block-bet data (blocked cards, and for a player the card totals) for session sessionId: fetched
     * when online with the trusted clock ready, else the offline or clock-not-ready path.
     */
    fun fetchBlockBetData(context: Context, sessionId: String) {
        // All three paths run inside viewModelScope. When offline, the no-internet signal is
        // posted before HomeBlockBetDataLoad runs.
        viewModelScope.launch {
            if (isNetworkAvailable(context).not()) {
                noInternetLiveData.value = ConsumableValue(true)
                HomeBlockBetDataLoad(this@HomeViewModel).run()
            } else if (AndarBaharApplication.ClockCheck.isClockInitialized().not()) {
                HomeBlockBetDataRefresh(this@HomeViewModel).run()
            } else {
                blockBetCoroutine(this@HomeViewModel, sessionId, context)
            }
        }
    }

    /**
     * Offline path for block-bet data; it is the same as the shared no-internet emission.
     */
    suspend fun loadBlockBetData() {
        loadOfflineData()
    }

    /**
     * Clock-not-ready path for block-bet data; it raises the same reconnect signal.
     */
    fun refreshBlockBetData() {
        refreshBetData()
    }

    /**
     * The live-bet feed ends with this screen's view model.
     */
    override fun onCleared() {
        // The handler is cleared before disconnecting, so no message reaches the cleared model
        // while the socket closes.
        mSocketManager.messageHandler = null
        disconnectSocket()
        super.onCleared()
    }
}
