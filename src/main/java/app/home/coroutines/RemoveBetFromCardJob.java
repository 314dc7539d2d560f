/*
 * Coroutine body, started by CounterIncrementAction on the default dispatcher, that only hands
 * over the work. It launches UpdateZeroOnSingleCard on the view model's scope with the main
 * dispatcher and returns without waiting for it.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "com.welveza.andarbahar.modules.home.HomeFragment$removeBetFromCard$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveBetFromCardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final String cardId;
    public final BetEnums.BetSide side;

    public RemoveBetFromCardJob(String cardId, BetEnums.BetSide side, HomeFragment fragment, Continuation<? super RemoveBetFromCardJob> completion) {
        super(2, (Continuation) completion);

        this.cardId = cardId;
        this.side = side;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BetEnums.BetSide side = this.side;

        HomeFragment fragment = this.fragment;
        // create reuses the stored card id, side and fragment, so each start acts on the same
        // card.
        RemoveBetFromCardJob removeBetFromCardJob = new RemoveBetFromCardJob(cardId, side, fragment, (Continuation) completion);

        return (Continuation<Unit>) (Continuation) removeBetFromCardJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveBetFromCardJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        String cardId = this.cardId;
        BetEnums.BetSide betSide = this.side;

        String message = "removing amount " + cardId + " " + betSide;
        Intrinsics.checkNotNullParameter(message, "message");

        HomeViewModel viewModel = this.fragment.getViewModel();
        // A null side or card id throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(betSide, "betSide");
        Intrinsics.checkNotNullParameter(cardId, "currentSelectedCardId");

        // Because this uses the view model's scope and not the fragment's, the zeroing lives as
        // long as the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                viewModel.dispatcherProvider.getMain(), CoroutineStart.DEFAULT, new UpdateZeroOnSingleCard(
                        viewModel, betSide, cardId));


        return Unit.INSTANCE;
    }
}
