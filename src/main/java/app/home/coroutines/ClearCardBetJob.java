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

/**
 * Returns a copy of the card bet list with the matching card and side zeroed. The entries are the
 * same objects as in cardBetsLiveData, so their amount and change flags change there too.
 */
@DebugMetadata(c = "com.welveza.andarbahar.modules.home.HomeViewModel$updateZeroOnSingleCardSubMethod$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCardBetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel model;
    public final BetEnums.BetSide side;
    public final String cardId;

    public ClearCardBetJob(HomeViewModel model, BetEnums.BetSide betSide, String str, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.cardId = str;
        this.side = betSide;

    }

    @Override
    public final Continuation<Unit> create(Object $result, Continuation<?> continuation) {
        String str = this.cardId;
        BetEnums.BetSide side = this.side;

        HomeViewModel model = this.model;
        ClearCardBetJob clearCardBetJob = new ClearCardBetJob(model, side, str, continuation);

        return (Continuation<Unit>) (Continuation) clearCardBetJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearCardBetJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);


        List new_cardBets = new ArrayList();
        ConsumableValue consumableValue = this.model.cardBetsLiveData.getValue();
        List current_cardBets;
        // A missing value or a null list starts from empty, so the result is an empty list.
        if ((consumableValue != null) && ((current_cardBets = (List) consumableValue.value) != null)) {
            ;
        } else {
            current_cardBets = new ArrayList();

        }
        // addAll copies references only. Edits below reach the CardBetModel objects held by the
        // live data.
        new_cardBets.addAll(current_cardBets);

        String str2 = this.cardId;
        BetEnums.BetSide betSide = this.side;
        ArrayList cardBetSubDTOList = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                new_cardBets, 10));

        // Zero the bet of the matching card and side; only that entry is flagged as changed.
        for (CardBetModel cardBetDTO : (List<CardBetModel>) new_cardBets) {
            // Every entry's change flag is reset on each call. If several entries share the id and
            // side, all are zeroed and flagged.
            if (Intrinsics.areEqual(cardBetDTO.getCardId(), str2)) {
                BetEnums.BetSide side = cardBetDTO.getSide();
                if (side != betSide) {
                    cardBetDTO.setChange(false);


                } else {
                    String message = "removing amount 2 " + str2 + " " + betSide;
                    Intrinsics.checkNotNullParameter(message, "message");
                    cardBetDTO.setAmount(0);
                    cardBetDTO.setChange(true);
                }
            } else {
                cardBetDTO.setChange(false);
            }
            cardBetSubDTOList.add(Unit.INSTANCE);
        }

        // The coroutine's result is this list, not Unit, so callers read the updated bets from it.
        return new_cardBets;
    }

}
