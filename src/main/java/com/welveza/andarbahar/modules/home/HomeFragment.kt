package com.welveza.andarbahar.modules.home

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.coroutines.BaseHomeFragment
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.TransactionModel
import app.ui.BetEnums
import app.event.GameStateEvent
import app.home.coroutines.CardRevealCallback
import app.home.coroutines.HomeFlipBottomCardDelay
import app.home.coroutines.HomeFlipUpperCardToOriginalDelay
import app.home.coroutines.ShowHistoryCardAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.view.Gravity
import android.media.MediaPlayer
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HomeScreenBinding
import app.datastore.DataStoreKeys
import app.home.coroutines.AndarBetAction
import app.home.coroutines.BaharBetAction
import app.home.coroutines.BetAmountUpdater
import app.home.coroutines.BetCountdownTimer
import app.home.coroutines.BetResponseHandler
import app.home.coroutines.BetTotalsCallback
import app.home.coroutines.GameTimeListUpdater
import app.home.coroutines.GameTimeResultObserver
import app.home.coroutines.HomeActionClickListener
import app.home.coroutines.HomeGameTimeObserver
import app.home.coroutines.HomeNavigationClickListener
import app.home.coroutines.HomePreDrawListener
import app.home.coroutines.HomeReconnectObserver
import app.home.coroutines.HomeNoInternetObserver
import app.home.coroutines.HomeSecondaryClickListener
import app.home.coroutines.HomeViewRunnable
import app.home.coroutines.LayoutReadyListener
import app.home.coroutines.NavigationClickListener
import app.home.coroutines.NextGameAnimationListener
import app.home.coroutines.OpenCardHistoryAction
import app.home.coroutines.PlayerReleaseListener
import app.home.coroutines.ReconnectStateUpdater
import app.home.coroutines.SmallCardBottomAnimator
import app.home.coroutines.SmallCardUpperAnimator
import app.home.coroutines.WalletAnimationStartAction
import app.home.coroutines.betCardInitCoroutine
import app.home.coroutines.betValuesObserverJob
import app.home.coroutines.calculateNextGameDelay
import app.home.coroutines.caseCheckResultsDelay
import app.home.coroutines.countDownFinishJob
import app.home.coroutines.observeBetValues
import app.home.coroutines.openResultCoroutine
import app.home.coroutines.secondBetValuesObserverJob
import app.home.coroutines.transactionsFlowCollectJob
import app.home.coroutines.updatePlayerMaxBetValue
import app.base.DispatcherProvider
import app.ui.BetEnums.BetSide
import app.ui.currentLocalTime
import app.ui.getCardFaceRes
import app.ui.restartApp
import com.google.gson.Gson
import com.sinaseyfi.advancedcardview.AdvancedCardView
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.BottomCardId
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.WholeCard
import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import dispatch.ActionRunnable
import events.ConnectionEvent
import java.time.Duration
import java.time.LocalTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseHomeFragment<HomeScreenBinding>() {

    companion object {
        /**
         * Small cards of one shoe: 76 Andar/Bahar pairs, one card per game.
         */
        private const val SMALL_CARD_COUNT = 152
        private const val PAIR_COUNT = SMALL_CARD_COUNT / 2

        /**
         * Half a card turn (out, then in) of flipCardGroups.
         */
        private const val FLIP_HALF_MILLIS = 250L
    }

    lateinit var gson: Gson
    lateinit var dispatchers: DispatcherProvider

    /**
     * The view model comes from the default factory of this (Hilt) fragment, as viewModels() builds
     * it from the getters below.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, viewModelStoreOwnerGetter(fragmentGetter(this)))
    private val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ownerViewModelStoreGetter(viewModelOwner),
        ownerDefaultExtrasGetter(viewModelOwner),
        ownerViewModelFactoryGetter(this, viewModelOwner)
    )

    fun getViewModel(): HomeViewModel = homeViewModel

    /**
     * Selected board card ("B1".."B14") and its view; both null while nothing is selected.
     */
    @JvmField var selectedBetId: String? = null
    @JvmField var selectedCard: AdvancedCardView? = null

    /**
     * Point the chips come from and go to (the dealer, centre of the table).
     */
    lateinit var dummyView: ImageView

    @JvmField var isWalletShown = false
    /**
     * Set while the game is stopped (reconnecting, offline, a call); animations in flight end
     * without their next steps.
     */
    @JvmField var isStopped = false
    /**
     * Set while the reconnect overlay is shown.
     */
    @JvmField var isReconnecting = false
    @JvmField var isMenuVisible = false
    @JvmField var menuOffsetX = 0

    /**
     * Result cards ("C5", "H12", ...) of the current Andar/Bahar pair; empty while not dealt.
     */
    @JvmField var andarResult = ""
    @JvmField var baharResult = ""
    @JvmField var currentGameCode = ""
    @JvmField var nextGameCode = ""
    /**
     * End of the current game, which is when the next one starts.
     */
    @JvmField var currentGameTime: LocalTime? = null

    lateinit var smallCardList: ArrayList<ImageView>
    /**
     * Small cards dealt from the shoe; the next one dealt is smallCardList[smallCardCounter].
     */
    @JvmField var smallCardCounter = 0
    lateinit var upperCardList: ArrayList<WholeCard>
    lateinit var bottomCardList: ArrayList<WholeCard>
    /**
     * Next upper (Andar) and bottom (Bahar) card to show; one per pair.
     */
    @JvmField var upperCardIndex = 0
    @JvmField var bottomCardIndex = 0

    @JvmField var disabledCards: ArrayList<AdvancedCardView>? = null
    @JvmField var disabledCardLocks: ArrayList<AppCompatImageView>? = null

    /**
     * Countdown dialog shown between two shoes.
     */
    @JvmField var restDialog: Dialog? = null
    @JvmField var moneyAnimator: ViewPropertyAnimator? = null
    @JvmField var flipAnimator: ViewPropertyAnimator? = null

    private var betCountdownTimer: CountDownTimer? = null
    private var restCountDownTimer: CountDownTimer? = null
    /**
     * Game whose result card has been revealed on this screen.
     */
    private var revealedGameCode = ""
    /**
     * Results of the bets settled by the last revealed card, per side, until they are shown.
     */
    private val transactions = HashMap<BetSide, List<TransactionModel>>()

    suspend fun FlowCollector<TransactionModel>.transactionFlow(transactions: List<TransactionModel>) {
        val lastIndex = transactions.lastIndex
        transactions.forEachIndexed { index, transaction ->
            emit(transaction)
            // No wait follows the last entry, so the flow completes right after its final emit.
            // For [WIN, LOSS, WIN] it waits 2500 ms, then 900 ms: 3400 ms in all.
            if (index != lastIndex) {
                // win entries stay on screen longer than the others
                val waitTime = if (transaction.type == BetEnums.BetType.WIN) {
                    2_500L
                } else {
                    900L
                }
                delay(waitTime)
            }
        }
    }


    suspend fun gameTimeCoroutine(token: Any?) {
        // Fetches run only while no game is current. A later call with a game already set does
        // nothing.
        if (getViewModel().currentGameId.isEmpty()) {
            // A null argument becomes an empty session id, not the text "null".
            val sessionId = token?.toString().orEmpty()
            getViewModel().fetchGameTime(
                currentContext(),
                sessionId,
                false
            )
            // Game details are skipped while the wallet is shown. The game itself is still
            // fetched.
            if (!isWalletShown) {
                getViewModel().fetchTotalBetData(
                    currentContext(),
                    sessionId
                )
            }
        }
    }


    fun nextGameDelayedCoroutine(
        lifecycleScope: CoroutineScope,
        delay: Long,
        fragment: HomeFragment
    ) {
        lifecycleScope.launch {
            delay(
                delay
            )
            // With no bahar result there is nothing to reveal, so the next game starts at once.
            if (
                baharResult.isEmpty()
            )
            {
                // At 152 the board is reset before the next game event is posted.
                if (smallCardCounter == SMALL_CARD_COUNT) {
                    resetBoard(
                        false,
                        true
                    )
                }
                EventBus.getDefault()
                    .post(
                        GameStateEvent(
                            nextGameCode
                        )
                    )
                startNextGameCountdown()
            } else {
                // Read before either flip is launched, so the reveal callback sees the counter as
                // it was at this point.
                val fullCycle =
                    smallCardCounter == SMALL_CARD_COUNT

                if (!isStopped) {
                    val action =
                        ShowHistoryCardAction(
                            this@HomeFragment
                        )
                    if (!isStopped) {
                        // Index 0 is raised to 1, and the field keeps that value, so the list
                        // lookup below uses index 0 and never -1.
                        if (upperCardIndex == 0) {
                            upperCardIndex =
                                1
                        }
                        val index =
                            upperCardIndex -
                                1
                        val front =
                            upperCardList[index].cardFrontView
                        val back =
                            upperCardList[index].cardBackView
                        binding!!.containerUpperCard[index].visibility =
                            View.VISIBLE
                        // With no lifecycle owner on the view tree, no flip is launched. When one
                        // is launched, it is tied to that owner's lifecycle, not to
                        // lifecycleScope.
                        binding!!.contentLayout.findViewTreeLifecycleOwner()?.let {
                            it.lifecycle.coroutineScope.launch(
                                dispatchers.main,
                                block = HomeFlipUpperCardToOriginalDelay(
                                    650L,
                                    this@HomeFragment,
                                    back,
                                    front,
                                    action
                                )
                            )
                        }
                    }

                    val revealAction =
                        CardRevealCallback(
                            this@HomeFragment,
                            fullCycle
                        )
                    if (!isStopped) {
                        // Same clamp as the upper card: a zero index becomes 1 so the lookup lands
                        // on index 0.
                        if (bottomCardIndex == 0) {
                            bottomCardIndex =
                                1
                        }
                        val index =
                            bottomCardIndex -
                                1
                        val front =
                            bottomCardList[index].cardFrontView
                        val back =
                            bottomCardList[index].cardBackView
                        binding!!.containerBottomCard[index].visibility =
                            View.VISIBLE
                        binding!!.contentLayout.findViewTreeLifecycleOwner()?.let {
                            it.lifecycle.coroutineScope.launch(
                                dispatchers.main,
                                block = HomeFlipBottomCardDelay(
                                    650L,
                                    this@HomeFragment,
                                    back,
                                    front,
                                    revealAction
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun restDialogCountDownTimer(
        millis: Long,
        fragment: HomeFragment,
        tvTime: TextView
    ): CountDownTimer {
        // Ticks every 50 ms, so the shown seconds follow the remaining time closely.
        return object : CountDownTimer(
            millis,
            50L
        ) {
            override fun onTick(
                millisUntilFinished: Long
            ) {
                // A formatted "00" is shown as a single "0".
                tvTime.setGradientText(
                    if (fragment.formatSeconds(millisUntilFinished) == "00") "0"
                    else fragment.formatSeconds(millisUntilFinished)
                )
            }

            override fun onFinish() {
                if (restDialog?.isShowing == true) {
                    restDialog!!.dismiss()
                }
                popHistoryIfOpen()

                // The next game is promoted 100 ms after the dialog and history are closed. It is
                // skipped if the panel has no lifecycle owner.
                binding!!.contentLayout.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                    delay(100)
                    fragment.promoteNextGameToCurrent()
                }
            }
        }

    }

    fun fragmentGetter(fragment: Fragment): () -> Fragment {
        return { fragment }
    }

    fun viewModelStoreOwnerGetter(getter: () -> Fragment): () -> ViewModelStoreOwner {
        return { getter() }
    }

    fun ownerViewModelStoreGetter(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
        return { owner.value.viewModelStore }
    }

    fun ownerDefaultExtrasGetter(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
        // The owner is only resolved when this lambda runs. Owners without default extras get
        // CreationExtras.Empty.
        return {owner.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }

    fun ownerViewModelFactoryGetter(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>): () -> Factory {
        return {
            // The elvis covers the whole chain, so any owner without a default factory falls back
            // to the fragment's own factory.
            owner.value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelProviderFactory ?: fragment
                .defaultViewModelProviderFactory
        }
    }

    fun startCountDown(lifecycleScope: CoroutineScope, delay: Long, fragment: HomeFragment) {
        // The wait and the call both end if lifecycleScope is cancelled first.
        lifecycleScope.launch {
            delay(delay)
            fragment.startFirstResultCountdown()
        }
    }

    fun silentGameActionCoroutine(
        lifecycleScope: CoroutineScope,
        delay: Long,
        fragment: HomeFragment
    ) {
        lifecycleScope.launch {
            delay(delay)
            fragment.refreshSessionData()
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun setupBindings() {
        binding!!.setHomeFragment(this)
        binding!!.setBottomCardId(BottomCardId())
    }

    /**
     * Wires the screen: menu and bet controls, the view model's data, and the card stacks once the
     * layout is measured. The game starts when the stored user is known (HomeGameTimeObserver).
     */
    override fun setupViews() {
        val viewModel = getViewModel()
        observeData(viewModel)
        val binding = binding!!
        dummyView = binding.ivMain
        // The menu button works once HomePreDrawListener has slid the menu out.
        binding.cvMenu.isEnabled = false
        binding.cvMenu.setOnClickListener(HomeActionClickListener(this, 0))
        binding.llMasters.setOnClickListener(HomeActionClickListener(this, 1))
        binding.llHelp.setOnClickListener(HomeActionClickListener(this, 2))
        binding.ibBaharMinus.setOnClickListener(HomeActionClickListener(this, 3))
        binding.llLogout.setOnClickListener(HomeNavigationClickListener(this, 0))
        binding.llRecords.setOnClickListener(HomeNavigationClickListener(this, 1))
        binding.ibAndarPlus.setOnClickListener(HomeNavigationClickListener(this, 2))
        binding.llSecurity.setOnClickListener(HomeSecondaryClickListener(this, 0))
        binding.ibAndarMinus.setOnClickListener(HomeSecondaryClickListener(this, 1))
        binding.ibBaharPlus.setOnClickListener(HomeSecondaryClickListener(this, 2))
        binding.ivLogout.setOnClickListener(NavigationClickListener(0))
        binding.llOtherPlayer.setOnClickListener(NavigationClickListener(1))
        val openCardHistory = OpenCardHistoryAction(this)
        binding.ivHistory.setOnClickListener { openCardHistory.invoke() }
        val andarBet = AndarBetAction(this)
        binding.clAndar.setOnClickListener { andarBet.invoke() }
        val baharBet = BaharBetAction(this)
        binding.clBahar.setOnClickListener { baharBet.invoke() }
        binding.ivMain.viewTreeObserver.addOnPreDrawListener(LayoutReadyListener(this))
        binding.llMenu.viewTreeObserver.addOnPreDrawListener(HomePreDrawListener(this))

        val owner = viewLifecycleOwner
        val gameTimeObserver = HomeGameTimeObserver(this)
        viewModel.userLoadedLiveDataView.observe(owner) { gameTimeObserver.invoke(it) }
        val gameTimeResultObserver = GameTimeResultObserver(this)
        viewModel.gameTimeLoadedLiveData.observe(owner) { gameTimeResultObserver.invoke(it) }
        val reconnectStateUpdater = ReconnectStateUpdater(this)
        viewModel.gameTimeRefreshedLiveData.observe(owner) { reconnectStateUpdater.invoke(it) }
        val gameTimeListUpdater = GameTimeListUpdater(this)
        viewModel.gameTimeLiveData.observe(owner) { gameTimeListUpdater.invoke(it) }
        val reconnectObserver = HomeReconnectObserver(this)
        viewModel.reconnectLiveDataView.observe(owner) { reconnectObserver.invoke(it) }
        viewModel.gameNotAvailableLiveData.observe(owner) { reconnectObserver.invoke(it) }
        val noInternetObserver = HomeNoInternetObserver(this)
        viewModel.noInternetLiveData.observe(owner) { noInternetObserver.invoke(it) }
        val betAmountUpdater = BetAmountUpdater(this)
        viewModel.cardBetsLiveData.observe(owner) { betAmountUpdater.invoke(it) }
        val betResponseHandler = BetResponseHandler(this)
        viewModel.betApiLiveData.observe(owner) { betResponseHandler.invoke(it) }
        val betTotalsCallback = BetTotalsCallback(this)
        viewModel.totalBetLiveData.observe(owner) { betTotalsCallback.invoke(it) }

        owner.lifecycleScope.launch { observeBetValues() }
        owner.lifecycleScope.launch { betValuesObserverJob(this@HomeFragment) }
        owner.lifecycleScope.launch { secondBetValuesObserverJob(this@HomeFragment) }
        if (viewModel.cardBetsLiveData.value == null) {
            // Every entry starts flagged as changed, so each bet text gets its placeholder.
            owner.lifecycleScope.launch { betCardInitCoroutine(viewModel, true) }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        betCountdownTimer?.cancel()
        restCountDownTimer?.cancel()
        moneyAnimator?.cancel()
        flipAnimator?.cancel()
        restDialog?.dismiss()
        restDialog = null
        super.onDestroyView()
    }

    /**
     * A call or a lost connection stops the game; when it may go on, the game time is loaded anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEvent(event: ConnectionEvent) {
        if (view == null) return
        if (event.isInterrupted) {
            dismissRestDialog()
            isStopped = true
            resetBoard(true, true)
        } else if (event.isResumed) {
            fetchGameTime()
        }
    }

    fun currentContext(): Context = requireContext()

    private suspend fun privateToken(): String =
        appDataManager.observeValue(DataStoreKeys.privateToken).first()?.toString() ?: ""

    /**
     * Full load of the game time (with the loading indicator), while no game is current.
     */
    fun fetchGameTime() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch { gameTimeCoroutine(privateToken()) }
    }

    /**
     * Silent reload of the game time (no loading indicator); the answer goes to
     * ReconnectStateUpdater.
     */
    fun refreshSessionData() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().fetchGameTime(requireContext(), privateToken(), true)
        }
    }

    /**
     * Card totals after a result: a player's own through the block-bet data, the others' through
     * the total-bet request.
     */
    fun loadHomeData() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val token = privateToken()
            if (isWalletShown) {
                getViewModel().fetchBlockBetData(requireContext(), token)
            } else {
                getViewModel().fetchTotalBetData(requireContext(), token)
            }
        }
    }

    private fun parseTime(text: String?): LocalTime? =
        text?.takeIf { it.isNotEmpty() }?.let { runCatching { LocalTime.parse(it) }.getOrNull() }

    /**
     * Takes over one game time: game codes, result cards, wallet, card limit and blocked cards,
     * then goes on from the game's phase at this moment. Before lockStart bets are taken (bet
     * countdown); after it the game's card is revealed once. An answer for a game older than the
     * current one (asked too early) is asked again a second later.
     */
    fun applyGameTime(gameTime: GameTimeDTO) {
        val gameId = gameTime.gameId ?: ""
        val current = currentGameCode.toLongOrNull()
        val answered = gameId.toLongOrNull()
        if (current != null && answered != null && answered < current) {
            silentGameActionCoroutine(viewLifecycleOwner.lifecycleScope, 1000L, this)
            return
        }
        isStopped = false
        betCountdownTimer?.cancel()
        currentGameCode = gameId
        nextGameCode = gameTime.nextGameID ?: ""
        andarResult = gameTime.ander ?: ""
        baharResult = gameTime.bahar ?: ""
        currentGameTime = parseTime(gameTime.gameEnd)
        val viewModel = getViewModel()
        viewModel.currentGameId = gameId
        gameTime.ledgerBal?.toDoubleOrNull()?.let { viewModel.betCounter.value = it.toInt() }
        gameTime.limit?.toDoubleOrNull()?.toInt()?.let { limit ->
            viewModel.remainingCardLimit = limit
            viewLifecycleOwner.lifecycleScope.launch { viewModel.updatePlayerMaxBetValue(limit) }
        }
        setDisabledCards(gameTime.blockBet ?: emptyList())
        resumeGameState()

        val now = currentLocalTime()
        val lockStart = parseTime(gameTime.lockStart)
        if (lockStart != null && now.isBefore(lockStart)) {
            startBetCountdown(Duration.between(now, lockStart).toMillis())
            return
        }
        viewModel.betCountdownRunning.value = false
        binding!!.frameCountDown.visibility = View.GONE
        hideBetButtons()
        val resultCard = if (isUpperCardGame()) andarResult else baharResult
        if (revealedGameCode == gameId) {
            // Revealed already: the next game is asked for once this one has ended.
            val untilEnd = currentGameTime?.let { Duration.between(now, it).toMillis() } ?: 0L
            val retry = untilEnd.coerceAtLeast(1000L)
            silentGameActionCoroutine(viewLifecycleOwner.lifecycleScope, retry, this)
        } else if (resultCard.isEmpty()) {
            silentGameActionCoroutine(viewLifecycleOwner.lifecycleScope, 1000L, this)
        } else {
            gameTime.winLoss?.let { buildTransactionList(it) }
            startCountDown(viewLifecycleOwner.lifecycleScope, 0L, this)
        }
    }

    /**
     * Odd games deal the upper (Andar) card, even games the bottom (Bahar) card.
     */
    private fun isUpperCardGame(): Boolean = (currentGameCode.toLongOrNull() ?: 1L) % 2L != 0L

    private fun startBetCountdown(millis: Long) {
        val binding = binding!!
        getViewModel().betCountdownRunning.value = true
        binding.frameCountDown.visibility = View.VISIBLE
        binding.progressIndicator.max = (millis / 50).toInt()
        showBetButtons()
        betCountdownTimer = BetCountdownTimer(this, millis).also { it.start() }
    }

    /**
     * The bet countdown reached lockStart: bets close and, a second later, the result is asked for.
     */
    fun onCountdownFinished() {
        getViewModel().betCountdownRunning.value = false
        binding?.frameCountDown?.visibility = View.GONE
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch { countDownFinishJob(1000L, this@HomeFragment) }
    }

    /**
     * Closes the bets: selection cleared, stake rows hidden (the stakes start again from 50). With
     * onRoundEnd the game's card is known and is revealed; without, the game time is asked for
     * again to learn it.
     */
    fun handleBetSideResult(onRoundEnd: Boolean) {
        if (isStopped || view == null) return
        val binding = binding!!
        unhighlightCard()
        selectedCard = null
        selectedBetId = null
        binding.clAndarButtons.visibility = View.GONE
        binding.clBaharButtons.post(HomeViewRunnable(this, 0))
        if (!onRoundEnd) {
            refreshSessionData()
            return
        }
        revealedGameCode = currentGameCode
        viewLifecycleOwner.lifecycleScope.launch { caseCheckResultsDelay(300L) }
    }

    fun startFirstResultCountdown() {
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch { openResultCoroutine(0L, this@HomeFragment) }
    }

    /**
     * Deals the next small card to the upper (Andar) place; ActionRunnable kind 12 shows it.
     */
    fun animateUpperCard() {
        dealSmallCard(binding!!.containerUpperCard) { card, scaleX, scaleY ->
            SmallCardUpperAnimator(this, card, scaleX, scaleY).run()
        }
    }

    /**
     * Deals the next small card to the bottom (Bahar) place; ActionRunnable kind 6 shows it.
     */
    fun animateBottomCard() {
        dealSmallCard(binding!!.containerBottomCard) { card, scaleX, scaleY ->
            SmallCardBottomAnimator(this, card, scaleX, scaleY).run()
        }
    }

    private fun dealSmallCard(place: View, animate: (ImageView, Float, Float) -> Unit) {
        if (isStopped || !::smallCardList.isInitialized || smallCardCounter >= smallCardList.size) return
        val card = smallCardList[smallCardCounter]
        smallCardCounter++
        card.visibility = View.VISIBLE
        card.bringToFront()
        // The small card grows to the size of the big card as it turns.
        val scaleX = if (card.width > 0) place.height.toFloat() / card.width else 1f
        val scaleY = if (card.height > 0) place.width.toFloat() / card.height else 1f
        animate(card, scaleX, scaleY)
    }

    /**
     * The card-flip sound; each play has a player of its own, released when it completes.
     */
    fun playCardFlipSound() {
        val player = MediaPlayer.create(context ?: return, R.raw.card_flip) ?: return
        player.setOnCompletionListener(PlayerReleaseListener())
        player.start()
    }

    /**
     * Turns hideView away and showView in (a card flip). When the turn ends,
     * NextGameAnimationListener hides hideView and runs onCardShow; runAndar then pays out the
     * Andar side and schedules the next game, runBahar does the same for the Bahar side.
     */
    fun flipCardGroups(
        context: Context,
        showView: ViewGroup,
        hideView: ViewGroup,
        runAndar: Boolean,
        runBahar: Boolean,
        onCardShow: () -> Any?
    ) {
        val distance = 8000 * context.resources.displayMetrics.density
        showView.cameraDistance = distance
        hideView.cameraDistance = distance
        val turnOut = ObjectAnimator.ofFloat(hideView, View.ROTATION_Y, 0f, 90f).setDuration(FLIP_HALF_MILLIS)
        val turnIn = ObjectAnimator.ofFloat(showView, View.ROTATION_Y, -90f, 0f).setDuration(FLIP_HALF_MILLIS)
        turnIn.addListener(NextGameAnimationListener(this, hideView, onCardShow, runAndar, runBahar))
        turnOut.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                showView.rotationY = -90f
                showView.visibility = View.VISIBLE
            }
        })
        AnimatorSet().apply {
            playSequentially(turnOut, turnIn)
            start()
        }
    }

    /**
     * Waits for the next game: the rest of the current one, after a shoe with the countdown dialog.
     */
    fun startNextGameCountdown() {
        if (isStopped || view == null) return
        val remaining = currentGameTime?.let { Duration.between(currentLocalTime(), it).toMillis() } ?: 0L
        if (smallCardCounter == 0 && (currentGameCode.toLongOrNull() ?: 0L) % SMALL_CARD_COUNT == 0L) {
            showRestDialog(remaining.coerceAtLeast(0L))
        } else {
            viewLifecycleOwner.lifecycleScope.launch { calculateNextGameDelay(remaining.coerceAtLeast(0L)) }
        }
    }

    /**
     * The next game is the current one now; its game time starts its bet countdown.
     */
    fun promoteNextGameToCurrent() {
        if (isStopped) return
        if (nextGameCode.isNotEmpty()) currentGameCode = nextGameCode
        refreshSessionData()
    }

    fun startBufferedNextGame() {
        startNextGameCountdown()
    }

    /**
     * skipWait runs the next step at once, as an invalid (already passed) delay does.
     */
    fun scheduleNextGame(isValidDelay: Boolean, delay: Duration, skipWait: Boolean) {
        if (view == null) return
        val millis = if (isValidDelay && !skipWait) delay.toMillis() else 0L
        nextGameDelayedCoroutine(viewLifecycleOwner.lifecycleScope, millis, this)
    }

    private fun showRestDialog(millis: Long) {
        dismissRestDialog()
        val context = requireContext()
        val tvTime = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 32f
            setPadding(48, 48, 48, 48)
        }
        restDialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(tvTime)
            show()
        }
        restCountDownTimer = restDialogCountDownTimer(millis, this, tvTime).also { it.start() }
    }

    fun dismissRestDialog() {
        restCountDownTimer?.cancel()
        restCountDownTimer = null
        if (restDialog?.isShowing == true) {
            restDialog!!.dismiss()
        }
        restDialog = null
    }

    /**
     * Closes the drawn-cards dialog if it is open (its cards belong to the finished shoe).
     */
    fun popHistoryIfOpen() {
        if (view == null) return
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.id == R.id.cardHistoryFragment) {
            navController.popBackStack()
        }
    }

    /**
     * Back from reconnecting: the trusted clock must be running, else the app restarts.
     */
    fun checkDeviceTime() {
        if (!AndarBaharApplication.ClockCheck.isClockInitialized()) {
            activity?.restartApp()
        }
    }

    /**
     * Clears the board. stopGame also ends the running countdowns and forgets the current game
     * (the next game time is a full load); clearCards deals a new shoe: card stacks rebuilt,
     * counters back to 0, results cleared.
     */
    fun resetBoard(stopGame: Boolean, clearCards: Boolean) {
        val binding = binding ?: return
        if (stopGame) {
            betCountdownTimer?.cancel()
            getViewModel().betCountdownRunning.value = false
            getViewModel().currentGameId = ""
            revealedGameCode = ""
            transactions.clear()
            unhighlightCard()
            selectedCard = null
            selectedBetId = null
            binding.frameCountDown.visibility = View.GONE
        }
        if (clearCards) {
            moneyAnimator?.cancel()
            flipAnimator?.cancel()
            smallCardCounter = 0
            upperCardIndex = 0
            bottomCardIndex = 0
            if (::smallCardList.isInitialized) {
                populateSmallCards(binding.containerSmallCard)
                populateUpperCards(binding.containerUpperCard)
                populateBottomCards(binding.containerBottomCard)
            }
            binding.containerUpperCard.visibility = View.GONE
            binding.containerBottomCard.visibility = View.GONE
        }
    }

    /**
     * Brings a board with nothing dealt yet in line with the current game: the small cards of the
     * games before it in this shoe are gone, and in a Bahar game the pair's Andar card is shown.
     */
    fun resumeGameState() {
        val binding = binding ?: return
        if (smallCardCounter != 0 || !::smallCardList.isInitialized) return
        val game = currentGameCode.toLongOrNull() ?: return
        val dealt = ((game - 1) % SMALL_CARD_COUNT).toInt()
        if (dealt <= 0) return
        for (i in 0 until dealt) smallCardList[i].visibility = View.GONE
        smallCardCounter = dealt
        val pairs = dealt / 2
        upperCardIndex = pairs
        bottomCardIndex = pairs
        if (dealt % 2 == 1 && andarResult.isNotEmpty() && pairs < upperCardList.size) {
            val card = upperCardList[pairs]
            card.frontCardImageView.setImageResource(andarResult.getCardFaceRes())
            card.cardBackView.visibility = View.GONE
            card.cardFrontView.visibility = View.VISIBLE
            binding.containerUpperCard[pairs].visibility = View.VISIBLE
            binding.containerUpperCard.visibility = View.VISIBLE
            upperCardIndex = pairs + 1
        }
    }

    fun populateSmallCards(container: FrameLayout) {
        container.removeAllViews()
        val cards = ArrayList<ImageView>(SMALL_CARD_COUNT)
        for (i in 0 until SMALL_CARD_COUNT) {
            cards += ImageView(container.context).apply {
                setImageResource(R.drawable.ic_small_card_background)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // A slight offset per card shows the height of the shoe.
                translationY = -(SMALL_CARD_COUNT - i) * 0.1f
            }
        }
        // The next card to deal (index 0 first) lies on top.
        cards.asReversed().forEach {
            container.addView(it, fill())
        }
        smallCardList = cards
    }

    fun populateUpperCards(container: FrameLayout) {
        upperCardList = populateWholeCards(container)
    }

    fun populateBottomCards(container: FrameLayout) {
        bottomCardList = populateWholeCards(container)
        // The last stack is ready: a board opened in the middle of a shoe is brought up to date.
        resumeGameState()
    }

    /**
     * One hidden big card per pair: its back (shown first) and its face, child i of the container
     * being the card of pair i.
     */
    private fun populateWholeCards(container: FrameLayout): ArrayList<WholeCard> {
        container.removeAllViews()
        val context = container.context
        val cards = ArrayList<WholeCard>(PAIR_COUNT)
        for (i in 0 until PAIR_COUNT) {
            val backImage = ImageView(context).apply {
                setImageResource(R.drawable.ic_card_backward_side)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            val back = ConstraintLayout(context).apply {
                addView(backImage, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            val frontImage = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            val front = FrameLayout(context).apply {
                visibility = View.GONE
                addView(frontImage, fill())
            }
            val root = FrameLayout(context).apply {
                visibility = View.GONE
                addView(back, fill())
                addView(front, fill())
            }
            container.addView(root, fill())
            cards += WholeCard(back, backImage, frontImage, front)
        }
        return cards
    }

    private fun fill() = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

    private fun boardCards(binding: HomeScreenBinding): Map<String, AdvancedCardView> = mapOf(
        "B8" to binding.ivCardViewEight, "B11" to binding.ivCardViewEleven, "B5" to binding.ivCardViewFive,
        "B4" to binding.ivCardViewFour, "B14" to binding.ivCardViewFourteen, "B9" to binding.ivCardViewNine,
        "B1" to binding.ivCardViewOne, "B7" to binding.ivCardViewSeven, "B6" to binding.ivCardViewSix,
        "B10" to binding.ivCardViewTen, "B13" to binding.ivCardViewThirteen, "B3" to binding.ivCardViewThree,
        "B12" to binding.ivCardViewTwelve, "B2" to binding.ivCardViewTwo
    )

    private fun cardLocks(binding: HomeScreenBinding): Map<String, AppCompatImageView> = mapOf(
        "B10" to binding.ivCard10Lock, "B11" to binding.ivCard11Lock, "B12" to binding.ivCard12Lock,
        "B13" to binding.ivCard13Lock, "B14" to binding.ivCard14Lock, "B1" to binding.ivCard1Lock,
        "B2" to binding.ivCard2Lock, "B3" to binding.ivCard3Lock, "B4" to binding.ivCard4Lock,
        "B5" to binding.ivCard5Lock, "B6" to binding.ivCard6Lock, "B7" to binding.ivCard7Lock,
        "B8" to binding.ivCard8Lock, "B9" to binding.ivCard9Lock
    )

    /**
     * Locks the given board cards (no selection, lock icon shown); every other card is open.
     */
    fun setDisabledCards(cardIds: List<String>) {
        val binding = binding ?: return
        val cards = boardCards(binding)
        val locks = cardLocks(binding)
        cards.values.forEach { it.isEnabled = true; it.alpha = 1f }
        locks.values.forEach { it.visibility = View.GONE }
        val disabled = ArrayList<AdvancedCardView>()
        val disabledLocks = ArrayList<AppCompatImageView>()
        cardIds.forEach { id ->
            cards[id]?.let { it.isEnabled = false; it.alpha = 0.5f; disabled += it }
            locks[id]?.let { it.visibility = View.VISIBLE; disabledLocks += it }
            if (id == selectedBetId) {
                unhighlightCard()
                selectedCard = null
                selectedBetId = null
            }
        }
        disabledCards = disabled
        disabledCardLocks = disabledLocks
    }

    /**
     * Bet text of board card cardId ("B1".."B14") on the given side (A = Andar, B = Bahar).
     */
    fun getBetTextView(side: BetSide, cardId: String): AppCompatTextView? {
        val binding = binding ?: return null
        val texts = when (cardId) {
            "B8" -> binding.tvCardEightMoneyA to binding.tvCardEightMoneyB
            "B11" -> binding.tvCardElevenMoneyA to binding.tvCardElevenMoneyB
            "B5" -> binding.tvCardFiveMoneyA to binding.tvCardFiveMoneyB
            "B4" -> binding.tvCardFourMoneyA to binding.tvCardFourMoneyB
            "B14" -> binding.tvCardFourteenMoneyA to binding.tvCardFourteenMoneyB
            "B9" -> binding.tvCardNineMoneyA to binding.tvCardNineMoneyB
            "B1" -> binding.tvCardOneMoneyA to binding.tvCardOneMoneyB
            "B7" -> binding.tvCardSevenMoneyA to binding.tvCardSevenMoneyB
            "B6" -> binding.tvCardSixMoneyA to binding.tvCardSixMoneyB
            "B10" -> binding.tvCardTenMoneyA to binding.tvCardTenMoneyB
            "B13" -> binding.tvCardThirteenMoneyA to binding.tvCardThirteenMoneyB
            "B3" -> binding.tvCardThreeMoneyA to binding.tvCardThreeMoneyB
            "B12" -> binding.tvCardTwelveMoneyA to binding.tvCardTwelveMoneyB
            "B2" -> binding.tvCardTwoMoneyA to binding.tvCardTwoMoneyB
            else -> return null
        }
        return if (side == BetSide.ANDAR) texts.first else texts.second
    }

    /**
     * A board card was tapped (binding): while bets are taken it becomes the selected card.
     */
    fun onCardClicked(view: View, cardId: String) {
        if (isStopped || !getViewModel().betCountdownRunning.value) return
        unhighlightCard()
        selectedBetId = cardId
        showBetButtons()
        // The highlight also remembers the view as selectedCard.
        ActionRunnable(7, this, view).run()
    }

    fun unhighlightCard() {
        selectedCard?.let {
            it.setStroke_Width(0)
            it.invalidate()
        }
    }

    private fun showBetButtons() {
        binding?.clAndarButtons?.visibility = View.VISIBLE
        binding?.clBaharButtons?.visibility = View.VISIBLE
    }

    fun hideBetButtons() {
        binding?.clAndarButtons?.visibility = View.GONE
        binding?.clBaharButtons?.visibility = View.GONE
    }

    /**
     * Starts placing a bet of amount on the selected card: the chip goes from the side's button
     * to the wallet, then to the card (WalletAnimationStart/EndAction), then the request is sent.
     */
    fun showBetResult(side: BetSide, amount: String) {
        val binding = binding ?: return
        val chip = binding.tvFloatingMoney
        chip.text = amount
        val from = if (side == BetSide.ANDAR) binding.clAndar else binding.clBahar
        translationTo(chip, from).let {
            chip.translationX = it.x
            chip.translationY = it.y
        }
        WalletAnimationStartAction(this, side, amount, selectedBetId ?: "").invoke()
    }

    /**
     * Translation that puts view's centre on target's centre. The view's place is taken from its
     * parent, as a turned or scaled view keeps its centre where its layout put it.
     */
    private fun translationTo(view: View, target: View): PointF {
        val from = IntArray(2).also { (view.parent as View).getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val x = to[0] + target.width / 2f - (from[0] + view.left) - view.width / 2f
        val y = to[1] + target.height / 2f - (from[1] + view.top) - view.height / 2f
        return PointF(x, y)
    }

    /**
     * Moves the chip (tvFloatingMoney) onto target in duration ms, then runs onEnd.
     */
    fun moveChipToView(target: View, duration: Long, onEnd: () -> Any?) {
        val chip = binding?.tvFloatingMoney ?: return
        val to = translationTo(chip, target)
        moneyAnimator = chip.animate().translationX(to.x).translationY(to.y).setDuration(duration)
            .withEndAction { if (view != null) onEnd() }
    }

    /**
     * Moves the winning amount (tvFloatingWinningMoney) onto target in duration ms, shown or hidden
     * on the way, then runs onEnd.
     */
    fun animateWinningMoney(target: View, duration: Long, isVisible: Boolean, onEnd: () -> Any?) {
        val money = binding?.tvFloatingWinningMoney ?: return
        money.alpha = if (isVisible) 1f else 0f
        val to = translationTo(money, target)
        money.animate().translationX(to.x).translationY(to.y).setDuration(duration)
            .withEndAction { if (view != null) onEnd() }
    }

    /**
     * A dealt small card flies onto target (the history button) in 800 ms, then onEnd runs.
     */
    fun animateCardToCenter(target: View, card: ImageView, onEnd: () -> Any?) {
        val to = translationTo(card, target)
        flipAnimator = card.animate().translationX(to.x).translationY(to.y).setDuration(800L)
            .withEndAction { if (view != null) onEnd() }
    }

    fun formatSeconds(millis: Long): String =
        String.format(Locale.ROOT, "%02d", TimeUnit.MILLISECONDS.toSeconds(millis))

    /**
     * Text drawn in the gold gradient of the game.
     */
    fun TextView.setGradientText(value: String) {
        text = value
        val width = paint.measureText(value)
        paint.shader =
            LinearGradient(0f, 0f, width, textSize, BetEnums.selectedCardGradient, null, Shader.TileMode.CLAMP)
        invalidate()
    }

    /**
     * Keeps what the server reports for the bets settled by a revealed card, per side, until that
     * side's card has turned (collectSideWinnings). A win carries the winning card and the amount
     * won beyond the stake; a loss carries the revealed side (its opposite side's stake is lost).
     */
    fun buildTransactionList(result: BetApiDTO) {
        val sides = listOf(
            Triple(BetSide.ANDAR, result.resAnderCard, result.anderWinAmt to result.anderLossAmt),
            Triple(BetSide.BAHAR, result.resBaharCard, result.baharWinAmt to result.baharLossAmt)
        )
        for ((side, card, amounts) in sides) {
            val rank = card?.drop(1)?.toIntOrNull() ?: continue
            val cardId = "B$rank"
            val list = ArrayList<TransactionModel>()
            val win = amounts.first?.toDoubleOrNull()?.toInt() ?: 0
            val loss = amounts.second?.toDoubleOrNull()?.toInt() ?: 0
            if (win > 0) {
                val stake = getViewModel().getCardBetAmount(side, cardId)
                val gain = if (win > stake) win - stake else win
                list += TransactionModel(cardId, side, gain.toString(), BetEnums.BetType.WIN, stake)
            }
            if (loss > 0) {
                list += TransactionModel(cardId, side, loss.toString(), BetEnums.BetType.LOSS)
            }
            if (list.isNotEmpty()) transactions[side] = list
        }
    }

    /**
     * Shows the kept results of one side, one after the other (transactionFlow).
     */
    fun collectSideWinnings(side: BetSide) {
        val list = transactions.remove(side) ?: return
        if (list.isEmpty() || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            transactionsFlowCollectJob(this@HomeFragment, flow { transactionFlow(list) })
        }
    }

    /**
     * For the roles with players below them: the other-players panel and the players' list in the
     * menu are shown, the wallet is not.
     */
    fun showOtherPlayerPanel() {
        val binding = binding ?: return
        binding.llOtherPlayer.visibility = View.VISIBLE
        binding.llMasters.visibility = View.VISIBLE
        binding.clWallet.visibility = View.GONE
        isWalletShown = false
    }

    fun slideMenuOut() {
        val binding = binding ?: return
        isMenuVisible = false
        binding.llMenu.animate().translationX(menuOffsetX.toFloat())
            .setInterpolator(android.view.animation.LinearInterpolator()).setDuration(250L)
    }
}
