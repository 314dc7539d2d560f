package app.home.coroutines;

import app.ui.BetEnums;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds one card model per card id for each side. Every card is created with the same
 * areMoneyZero flag.
 */
@hc.e(
   c = "com.welveza.andarbahar.modules.home.HomeViewModel$initializeBetValuesEmpty$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EmptyBetCardsBuilder extends hc.i_2 implements nc.p_2 {
   public final boolean areMoneyZero;

   public EmptyBetCardsBuilder(boolean areMoneyZero, fc.d_2<? super EmptyBetCardsBuilder> continuation) {
      super(2, (fc.d_2)continuation);
      this.areMoneyZero = areMoneyZero;
   }

   public final fc.d_2<bc.p_2> create(Object value, fc.d_2<?> continuation) {
      return (fc.d_2<bc.p_2>)(fc.d_2)(new EmptyBetCardsBuilder(this.areMoneyZero, (fc.d_2)continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((EmptyBetCardsBuilder)(Object)this.create((gf.b0_2)scope, (fc.d_2)continuation)).invokeSuspend(bc.p_2.a);
   }

   public final Object invokeSuspend(Object result) {
      gc.a_2 suspended = gc.a_2.COROUTINE_SUSPENDED;
      q.a_2.b0(result);
      List cards = (List)(new ArrayList());
      Iterator<String> cardIdIterator = BetEnums.cardIds.iterator();

      // All Andar cards come first, then all Bahar cards in the same id order. For example, 3 ids
      // give 6 cards: indexes 0-2 are Andar and 3-5 are Bahar. An empty id list gives an empty
      // result.
      while(cardIdIterator.hasNext()) {
         cards.add(new CardBetModel(cardIdIterator.next(), BetSide.ANDAR, this.areMoneyZero));
      }

      for(String cardId : BetEnums.cardIds) {
         cards.add(new CardBetModel(cardId, BetSide.BAHAR, this.areMoneyZero));
      }

      return cards;
   }
}
