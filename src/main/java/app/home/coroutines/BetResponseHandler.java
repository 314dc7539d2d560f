/*
 * Reacts to a bet API response event, which is consumed once, so a null payload does nothing. For
 * a response, it records the amount on the card on the background dispatcher and clears the card
 * selection. It then sends a socket bet message with the amount, side code, card id, the admin,
 * master and dealer numbers, and a random id. Last, it adjusts the bet counter with the false flag
 * and adds the response to the transaction list.
 */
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

public final class BetResponseHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;


    public BetResponseHandler(HomeFragment fragment) {
        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object event) {
        ConsumableValue consumableData = (ConsumableValue) event;
        BetApiDTO betDataResponse = (BetApiDTO) consumableData.consume();
        if (betDataResponse != null) {

            String betAmount = betDataResponse.getBetMoney();

            if (betAmount == null) {
                betAmount = "0";
            }
            // Only "0" maps to Andar. Any other side value, including null, becomes Bahar.
            BetEnums.BetSide betSide = Intrinsics.areEqual(betDataResponse.getBetSide(), "0")
                    ? BetEnums.BetSide.ANDAR : BetEnums.BetSide.BAHAR;
            String cardId = betDataResponse.getCardId();

            if (cardId == null) {
                cardId = "";
            }


            String amountText = betAmount;

            HomeFragment fragment = this.fragment;
            // The card total is updated on the default dispatcher, so it may finish after the
            // steps below.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getDispatchers().getDefault(),
                    CoroutineStart.DEFAULT, new SetMoneyOnCardJob(
                            fragment, amountText, betSide, cardId, null
                    ));


            // With selectedBetId null, the next Andar or Bahar tap shows the select-card prompt
            // again.
            this.fragment.unhighlightCard();
            this.fragment.selectedCard = null;
            this.fragment.selectedBetId = null;


            HomeViewModel viewModel = this.fragment.getViewModel();
            // The side is sent as "0" or "1". For example, a response side of "2" was read as
            // Bahar and is sent as "1".
            String sideCode = Intrinsics.areEqual(betSide, BetEnums.BetSide.ANDAR)
                    ? "0" : "1";


            HomeViewModel viewModelForAdmin = this.fragment.getViewModel();


            UpperLevelPlayersDTO playersForAdmin;
            String adminNumber;
            // Each upper-level number falls back to "" when upperLevelPlayers or that number is
            // null.
            if ((playersForAdmin = viewModelForAdmin.upperLevelPlayers) == null
                    || (adminNumber = playersForAdmin.getAdminNumber()) == null) {
                adminNumber = "";
            }

            HomeViewModel viewModelForMaster = this.fragment.getViewModel();


            UpperLevelPlayersDTO playersForMaster;
            String masterNumber;
            if ((playersForMaster = viewModelForMaster.upperLevelPlayers) == null
                    || (masterNumber = playersForMaster.getMasterNumber()) == null) {
                masterNumber = "";
            }

            HomeViewModel viewModelForDealer = this.fragment.getViewModel();


            UpperLevelPlayersDTO playersForDealer;
            String dealerNumber;
            if ((playersForDealer = viewModelForDealer.upperLevelPlayers) == null
                    || (dealerNumber = playersForDealer.getDealerNumber()) == null) {
                dealerNumber = "";
            }
            // Each socket message gets a new random UUID string.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            SocketBetDataDTO socketBetDataDTO = new SocketBetDataDTO(amountText, sideCode, cardId, adminNumber, masterNumber, dealerNumber, uuid);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendSocketStreamCoroutine(viewModel, socketBetDataDTO));


            // Integer.parseInt throws for text such as "12.5". The "0" default parses to 0. The
            // socket and card jobs have already been launched by this point.
            this.fragment.getViewModel().adjustBetCounter(Integer.parseInt(amountText), false);
            this.fragment.buildTransactionList(betDataResponse);


        }
        return Unit.INSTANCE;
    }
}
