/*
 * Suspend lambda that returns a new list of card models without ever suspending. The Andar entries
 * come first in cardIds order, followed by the Bahar entries in the same order.
 */
package app.home.coroutines;

import app.ui.BetEnums;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds one card model per card id for each side. Every card is created with the same
 * markChanged flag.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.welveza.andarbahar.modules.home.HomeViewModel$initializeBetValuesEmpty$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EmptyBetCardsBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final boolean markChanged;

   public EmptyBetCardsBuilder(boolean markChanged, kotlin.coroutines.Continuation<? super EmptyBetCardsBuilder> continuation) {
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.markChanged = markChanged;
   }

   // Each start of the coroutine gets its own instance carrying the same markChanged value. The
   // scope argument is ignored.
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new EmptyBetCardsBuilder(this.markChanged, (kotlin.coroutines.Continuation)continuation));
   }

   // Builds a fresh instance and runs its body with Unit as the resume value, which returns the
   // list directly.
   public final Object invoke(Object scope, Object continuation) {
      return ((EmptyBetCardsBuilder)(Object)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any list is built.
      kotlin.ResultKt.throwOnFailure(result);
      // For example, three card ids give six models: the three Andar models at indexes 0 to 2 and
      // the three Bahar models at 3 to 5. An empty cardIds gives an empty list.
      List cards = (List)(new ArrayList());
      Iterator<String> cardIdIterator = BetEnums.cardIds.iterator();

      while(cardIdIterator.hasNext()) {
         cards.add(new CardBetModel(cardIdIterator.next(), BetSide.ANDAR, this.markChanged));
      }

      for(String cardId : BetEnums.cardIds) {
         cards.add(new CardBetModel(cardId, BetSide.BAHAR, this.markChanged));
      }

      return cards;
   }
}
