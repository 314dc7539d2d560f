/*
 * Coroutine body that forwards one bet's amount text, side and card id to updateBetOnSingleCard.
 * It holds the fragment, so the view model is looked up when the job runs rather than when it is
 * built.
 */
package app.home.coroutines;

import app.ui.BetEnums;

import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Never suspends. BetResponseHandler starts it on the background dispatcher, so updateBetOnSingleCard
 * runs off the main thread. The amount arrives as received, a missing one as "0".
 */
@DebugMetadata(c = "com.welveza.andarbahar.modules.home.HomeFragment$setMoneyOnCardAccordingToSide$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class SetMoneyOnCardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final String amountText;
    public final BetEnums.BetSide side;
    public final String cardId;


    public SetMoneyOnCardJob(HomeFragment fragment, String amountText, BetEnums.BetSide side, String cardId, Continuation<? super SetMoneyOnCardJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.amountText = amountText;
        this.side = side;
        this.cardId = cardId;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh job copies all four values, so each launch updates the same card and side.
        SetMoneyOnCardJob setMoneyOnCardJob = new SetMoneyOnCardJob(fragment, amountText, side, cardId, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) setMoneyOnCardJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetMoneyOnCardJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the view model is touched.
        kotlin.ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.fragment.getViewModel();
        BetEnums.BetSide side = this.side;
        String cardId = this.cardId;
        // The amount stays as text. Any parsing is left to updateBetOnSingleCard.
        viewModel.updateBetOnSingleCard(amountText, side, cardId);
        return Unit.INSTANCE;
    }
}
