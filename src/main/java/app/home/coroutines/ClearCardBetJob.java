/*
 * Coroutine body that builds a new list from cardBetsLiveData's current value, zeroes the bet for
 * one card id and side, and returns that list as its result. addAll copies references, not
 * entries, so setAmount and setChange also change the objects held in the current LiveData list.
 * The change flag marks which entries were zeroed on this run.
 */
package app.home.coroutines;

import app.ui.BetEnums;
import app.ui.ConsumableValue;

import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.welveza.andarbahar.modules.home.HomeViewModel$updateZeroOnSingleCardSubMethod$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCardBetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel model;
    public final BetEnums.BetSide side;
    public final String cardId;

    public ClearCardBetJob(HomeViewModel model, BetEnums.BetSide side, String cardId, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.cardId = cardId;
        this.side = side;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String cardId = this.cardId;
        BetEnums.BetSide side = this.side;

        HomeViewModel model = this.model;
        ClearCardBetJob clearCardBetJob = new ClearCardBetJob(model, side, cardId, continuation);

        return (Continuation<Unit>) (Continuation) clearCardBetJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance, then runs its body at once. The body never suspends.
        return ((ClearCardBetJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);


        List newCardBets = new ArrayList();
        ConsumableValue consumableValue = this.model.cardBetsLiveData.getValue();
        List currentCardBets;
        // A missing LiveData value, or a null list inside it, is treated as empty, and the job
        // then returns an empty list.
        if ((consumableValue != null) && ((currentCardBets = (List) consumableValue.value) != null)) {
            ;
        } else {
            currentCardBets = new ArrayList();

        }
        newCardBets.addAll(currentCardBets);

        String targetCardId = this.cardId;
        BetEnums.BetSide targetSide = this.side;
        ArrayList visited = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                newCardBets, 10));

        // Zero the bet of the matching card and side; only that entry is flagged as changed.
        for (CardBetModel cardBet : (List<CardBetModel>) newCardBets) {
            // Both the id and the side must match. For target card "5" Bahar, a "5" Andar entry
            // gets change false, while "5" Bahar gets amount 0 and change true. Every duplicate
            // match is zeroed.
            if (Intrinsics.areEqual(cardBet.getCardId(), targetCardId)) {
                BetEnums.BetSide side = cardBet.getSide();
                if (side != targetSide) {
                    cardBet.setChange(false);


                } else {
                    String message = "removing amount 2 " + targetCardId + " " + targetSide;
                    Intrinsics.checkNotNullParameter(message, "message");
                    cardBet.setAmount(0);
                    cardBet.setChange(true);
                }
            } else {
                cardBet.setChange(false);
            }
            visited.add(Unit.INSTANCE);
        }

        return newCardBets;
    }

}
