/*
 * Takes a one-shot event that holds a total-bet response and passes the response's Andar and Bahar
 * bet lists to the home view model's updateCardBetDetails. It always returns Unit.
 */
package app.home.coroutines;

import app.ui.ConsumableValue;
import com.welveza.andarbahar.dataSource.dto.response.BetValueDTO;
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BetTotalsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final HomeFragment homeFragment;

   public BetTotalsCallback(HomeFragment fragment) {
      super(1);
      this.homeFragment = fragment;
   }

   public final Object invoke(Object event) {
      Object content = ((ConsumableValue)event).consume();
      TotalBetResponseDTO response = (TotalBetResponseDTO) content;
      // When the event yields null content, nothing is updated. The cast above does not throw,
      // because casting null succeeds.
      if (content != null) {
         HomeViewModel viewModel = this.homeFragment.getViewModel();
         List<BetValueDTO> andarBets = response.getAnderBet();
         List andarList = andarBets;
         // A missing list becomes a new empty list, so updateCardBetDetails always receives two
         // non-null lists. For example, a response with only Bahar bets sends an empty Andar list.
         if (andarBets == null) {
            andarList = new ArrayList();
         }

         List<BetValueDTO> baharBets = response.getBaharBet();
         List baharList = baharBets;
         if (baharBets == null) {
            baharList = new ArrayList();
         }

         viewModel.updateCardBetDetails(andarList, baharList);
      }

      return kotlin.Unit.INSTANCE;
   }
}
