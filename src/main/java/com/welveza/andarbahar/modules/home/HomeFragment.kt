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
import events.GameStateEvent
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

class HomeFragment : BaseHomeFragment() {

    suspend fun FlowCollector<TransactionModel>.transactionFlow(transactions: List<TransactionModel>) {
        val lastIndex = transactions.lastIndex
        transactions.forEachIndexed { index, transaction ->
            emit(transaction)
            // No wait follows the last entry, so the flow completes right after its final emit.
            // For [WIN, LOSS, WIN] it waits 2500 ms, then 900 ms: 3400 ms in all.
            if (index != lastIndex) {
                // win entries stay on screen longer than the others
                val waitTime = if (transaction.getType() == BetEnums.BetType.WIN) {
                    2_500L
                } else {
                    900L
                }
                delay(waitTime)
            }
        }
    }


    override suspend fun gameTimeCoroutine(s: Any?) {
        // Fetches run only while no game is current. A later call with a game already set does
        // nothing.
        if (viewModel.currentGameId.isEmpty()) {
            // A null argument becomes an empty game code, not the text "null".
            val gameCode = s?.toString().orEmpty()
            viewModel.fetchGame(
                getCurrentCardValue(),
                gameCode,
                false
            )
            // Game details are skipped while the wallet is shown. The game itself is still
            // fetched.
            if (!isWalletShown) {
                viewModel.fetchGameDetails(
                    getCurrentCardValue(),
                    gameCode
                )
            }
        }
    }


    override fun nextGameDelayedCoroutine(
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
                if (smallCardCounter == 152) {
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
                    smallCardCounter == 152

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
                            upperCardList[index].getCardFrontView()
                        val back =
                            upperCardList[index].getCardBackView()
                        binding.containerUpperCard[index].visibility =
                            View.VISIBLE
                        // With no lifecycle owner on the view tree, no flip is launched. When one
                        // is launched, it is tied to that owner's lifecycle, not to
                        // lifecycleScope.
                        binding.parentPanel.findViewTreeLifecycleOwner()?.let {
                            it.lifecycle.coroutineScope.launch(
                                getDispatchers().main,
                                block = HomeFlipUpperCardToOriginalDelay(
                                    650L,
                                    this@HomeFragment,
                                    front,
                                    back,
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
                            bottomCardList[index].getCardFrontView()
                        val back =
                            bottomCardList[index].getCardBackView()
                        binding.containerBottomCard[index].visibility =
                            View.VISIBLE
                        binding.parentPanel.findViewTreeLifecycleOwner()?.let {
                            it.lifecycle.coroutineScope.launch(
                                getDispatchers().main,
                                block = HomeFlipBottomCardDelay(
                                    650L,
                                    this@HomeFragment,
                                    front,
                                    back,
                                    revealAction
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun lastDialogCountDownTimer(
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
                if (mLastDialogInstance?.isShowing == true) {
                    mLastDialogInstance!!.dismiss()
                }
                popHistoryIfOpen()

                // The next game is promoted 100 ms after the dialog and history are closed. It is
                // skipped if the panel has no lifecycle owner.
                binding.parentPanel.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                    delay(100)
                    promoteNextGameToCurrent(fragment)
                }
            }
        }

    }

    override fun fragmentGetter(fragment: Fragment): () -> Fragment {
        return { fragment }
    }

    override fun viewModelStoreOwnerGetter(getter: () -> Fragment): () -> ViewModelStoreOwner {
        return { getter() }
    }

    override fun ownerViewModelStoreGetter(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
        return { owner.value.viewModelStore }
    }

    override fun ownerDefaultExtrasGetter(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
        // The owner is only resolved when this lambda runs. Owners without default extras get
        // CreationExtras.Empty.
        return {owner.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }

    override fun ownerViewModelFactoryGetter(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>): () -> Factory {
        return {
            // The elvis covers the whole chain, so any owner without a default factory falls back
            // to the fragment's own factory.
            owner.value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelProviderFactory ?: fragment
                .defaultViewModelProviderFactory
        }
    }

    override fun startCountDown(lifecycleScope: CoroutineScope, delay: Long, fragment: HomeFragment) {
        // The wait and the call both end if lifecycleScope is cancelled first.
        lifecycleScope.launch {
            delay(delay)
            startFirstResultCountdown(fragment)
        }
    }

    override fun silentGameActionCoroutine(
        lifecycleScope: CoroutineScope,
        delay: Long,
        fragment: HomeFragment
    ) {
        lifecycleScope.launch {
            delay(delay)
            refreshSessionData(fragment)
        }
    }
}
