package app.home.coroutines;

import com.welveza.andarbahar.dataSource.dto.SocketBetDataDTO;
import com.welveza.andarbahar.dataSource.dto.UpperLevelPlayersDTO;
import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import app.ui.BetEnums;
import app.ui.ConsumableValue;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Handles one bet API response. It does nothing when consume() yields null. Otherwise it sets the
 * card's money, clears the selection, sends a socket message and adjusts the counter, in that
 * order.
 */
public final class BetResponseHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;


    public BetResponseHandler(HomeFragment fragment) {
        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object p1) {
        ConsumableValue consumableData = (ConsumableValue) p1;
        BetApiDTO betDataResponse = (BetApiDTO) consumableData.consume();
        if (betDataResponse != null) {

            String betAmount = betDataResponse.getBetMoney();

            if (betAmount == null) {
                betAmount = "0";
            }
            // "0" means Andar. Any other value, null included, means Bahar, matching the codes
            // PlaceBetAction sends.
            BetEnums.BetSide betSide = Intrinsics.areEqual(betDataResponse.getBetSide(), "0")
                    ? BetEnums.BetSide.ANDAR : BetEnums.BetSide.BAHAR;
            String cardId = betDataResponse.getCardId();

            if (cardId == null) {
                cardId = "";
            }

            int i = HomeFragment.ZERO_VALUE;


            String amountText = betAmount;

            HomeFragment fragment = this.fragment;
            // The money is set on the background dispatcher, and the rest of this method does not
            // wait for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getDispatchers().getDefault(),
                    CoroutineStart.DEFAULT, new SetMoneyOnCardJob(
                            fragment, amountText, betSide, cardId, null
                    ));


            // Clearing selectedBetId makes the next Andar or Bahar action prompt for a card again.
            this.fragment.unhighlightCard();
            this.fragment.selectedCard = null;
            this.fragment.selectedBetId = null;


            HomeViewModel model = this.fragment.getViewModel();
            String str6 = Intrinsics.areEqual(betSide, BetEnums.BetSide.ANDAR)
                    ? "0" : "1";


            HomeViewModel model_2 = this.fragment.getViewModel();


            UpperLevelPlayersDTO upperLevelPlayersDTO;
            String str;
            // A missing upperLevelPlayers or player name becomes "".
            if ((upperLevelPlayersDTO = model_2.upperLevelPlayers) == null
                    || (str = upperLevelPlayersDTO.getAdminNumber()) == null) {
                str = "";
            }

            HomeViewModel model_3 = this.fragment.getViewModel();


            UpperLevelPlayersDTO upperLevelPlayersDTO_2;
            String str2;
            if ((upperLevelPlayersDTO_2 = model_3.upperLevelPlayers) == null
                    || (str2 = upperLevelPlayersDTO_2.getMasterNumber()) == null) {
                str2 = "";
            }

            HomeViewModel model_4 = this.fragment.getViewModel();


            UpperLevelPlayersDTO upperLevelPlayersDTO_3;
            String str3;
            if ((upperLevelPlayersDTO_3 = model_4.upperLevelPlayers) == null
                    || (str3 = upperLevelPlayersDTO_3.getDealerNumber()) == null) {
                str3 = "";
            }
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            // Players are passed as first, third, second. This order must match the
            // SocketBetDataDTO constructor. Each response gets a fresh UUID.
            SocketBetDataDTO socketBetDataDTO = new SocketBetDataDTO(amountText, str6, cardId, str, str2, str3, uuid);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendSocketStreamCoroutine(model, socketBetDataDTO));


            this.fragment.getViewModel().adjustBetCounter(Integer.parseInt(amountText), false);
            this.fragment.buildTransactionList(betDataResponse);


        }
        return Unit.INSTANCE;
    }
}
