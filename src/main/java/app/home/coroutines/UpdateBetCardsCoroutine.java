/*
 * Suspend lambda that syncs the card models held in the view model's cardBetsLiveData with the
 * per-side totals it was given, without suspending. The models are split by side. Each model's
 * amount is set from the matching total, or zeroed when none matches, and its change flag ends
 * true only when the amount moved. Models are changed in place, so the list inside the LiveData
 * sees the same changes. A new list is returned with the Andar models first and the Bahar models
 * after.
 */
package app.home.coroutines;

import app.ui.BetEnums.BetSide;
import app.ui.ConsumableValue;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel;
import com.welveza.andarbahar.dataSource.dto.response.BetValueDTO;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.welveza.andarbahar.modules.home.HomeViewModel$returnUpdatedValuesOfBetCard$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateBetCardsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;
   // Iterated without a null check, so a null list throws as soon as there is a card on that side
   // to process.
   public final List<BetValueDTO> andarTotals;
   public final List<BetValueDTO> baharTotals;

   public UpdateBetCardsCoroutine(HomeViewModel viewModel, List<BetValueDTO> andarTotals, List<BetValueDTO> baharTotals, kotlin.coroutines.Continuation<? super UpdateBetCardsCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.viewModel = viewModel;
      this.andarTotals = andarTotals;
      this.baharTotals = baharTotals;
   }

   // Gives each start of the coroutine a new instance that holds the same view model and totals
   // lists.
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)(new UpdateBetCardsCoroutine(this.viewModel, this.andarTotals, this.baharTotals, (kotlin.coroutines.Continuation)continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((UpdateBetCardsCoroutine)(Object)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation))
         .invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The LiveData value is read through its value field rather than consumed. A missing event
      // or a null list leaves an empty list, so the result is empty.
      ConsumableValue cardBetsEvent = (ConsumableValue)this.viewModel.cardBetsLiveData.getValue();
      Iterable cards;
      if (cardBetsEvent == null || (cards = (List)cardBetsEvent.value) == null) {
         cards = new ArrayList();
      }

      // Each side keeps the cards in their original order. The same list is walked twice, once per
      // side.
      ArrayList andarCards = new ArrayList();
      Iterator cardIterator = cards.iterator();

      while(cardIterator.hasNext()) {
         Object card = cardIterator.next();
         if (((CardBetModel)card).getSide() == BetSide.ANDAR) {
            andarCards.add(card);
         }
      }

      ArrayList baharCards = new ArrayList();

      for(Object card : cards) {
         if (((CardBetModel)card).getSide() == BetSide.BAHAR) {
            baharCards.add(card);
         }
      }

      // Sync each Andar card's amount with the totals received for the Andar side
      ArrayList andarResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(andarCards, 10));
      Iterator andarIterator = andarCards.iterator();

      while(andarIterator.hasNext()) {
         CardBetModel card = (CardBetModel)andarIterator.next();
         // The flag is cleared first so that, after this pass, true marks only the cards whose
         // amount this pass changed.
         card.setChange(false);
         List<BetValueDTO> andarBets = this.andarTotals;
         boolean hasBet = false;
         // An empty totals list skips the scan. hasBet stays false, so every Andar card goes to
         // the zero branch.
         if (!(andarBets instanceof Collection) || !andarBets.isEmpty()) {
            for(BetValueDTO bet : andarBets) {
               // areEqual compares card ids null-safely, so a total with a null card matches only
               // a card whose id is also null.
               if (kotlin.jvm.internal.Intrinsics.areEqual(bet.getCard(), card.getCardId()) && card.getSide() == BetSide.ANDAR) {
                  hasBet = true;
                  break;
               }
            }
         }

         kotlin.Unit added = null;
         if (hasBet) {
            BetValueDTO matchedBet = null;
            // If several totals share a card id, the first one in list order supplies the amount.
            for(BetValueDTO bet : andarBets) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(bet.getCard(), card.getCardId())) {
                  matchedBet = bet;
                  break;
               }
            }

            if (matchedBet != null) {
               int amount = card.getAmount();
               String total = matchedBet.getTotal();
               // A null total counts as zero. A total that parseInt cannot read throws
               // NumberFormatException and ends the whole update.
               if (total == null) {
                  total = "0";
               }

               // For example, a card at 50 with a total of "120" is set to 120 and flagged, while
               // a total of "50" leaves it unflagged.
               if (amount != Integer.parseInt(total)) {
                  String newTotal = matchedBet.getTotal();
                  if (newTotal == null) {
                     newTotal = "0";
                  }

                  card.setAmount(Integer.parseInt(newTotal));
                  card.setChange(true);
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("Andar side Money  CASE").append(card).toString(), "message");
               }

               added = kotlin.Unit.INSTANCE;
            }
         } else {
            // No total matched this card. An amount of 300 is reset to 0 and flagged, while an
            // amount already at 0 stays unflagged.
            if (card.getAmount() != 0) {
               card.setAmount(0);
               card.setChange(true);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("andar side ZERO CASE ").append(card).toString(), "message");
            }

            added = kotlin.Unit.INSTANCE;
         }

         andarResults.add(added);
      }

      // Sync each Bahar card's amount with the totals received for the Bahar side
      ArrayList baharResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(baharCards, 10));

      // Bahar cards follow the same rules but are matched only against the Bahar totals, so an
      // Andar total for the same card id has no effect here.
      for(CardBetModel card : (ArrayList<CardBetModel>)baharCards) {
         card.setChange(false);
         List<BetValueDTO> baharBets = this.baharTotals;
         boolean hasBet = false;
         if (!(baharBets instanceof Collection) || !baharBets.isEmpty()) {
            for(BetValueDTO bet : baharBets) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(bet.getCard(), card.getCardId()) && card.getSide() == BetSide.BAHAR) {
                  hasBet = true;
                  break;
               }
            }
         }

         kotlin.Unit added;
         if (hasBet) {
            BetValueDTO matchedBet = null;
            for(BetValueDTO bet : baharBets) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(bet.getCard(), card.getCardId())) {
                  matchedBet = bet;
                  break;
               }
            }

            if (matchedBet == null) {
               added = null;
            } else {
               int amount = card.getAmount();
               String total = matchedBet.getTotal();
               if (total == null) {
                  total = "0";
               }

               if (amount != Integer.parseInt(total)) {
                  String newTotal = matchedBet.getTotal();
                  if (newTotal == null) {
                     newTotal = "0";
                  }

                  card.setAmount(Integer.parseInt(newTotal));
                  card.setChange(true);
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("bahar side money case ").append(card).toString(), "message");
               }

               added = kotlin.Unit.INSTANCE;
            }
         } else {
            if (card.getAmount() != 0) {
               card.setAmount(0);
               card.setChange(true);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new StringBuilder("bahar side ZERO CASE ").append(card).toString(), "message");
            }

            added = kotlin.Unit.INSTANCE;
         }

         baharResults.add(added);
      }

      // The returned list holds the same model objects that were read from the LiveData, Andar
      // first, so callers and the LiveData both see the updated amounts and flags.
      ArrayList updatedCards = new ArrayList();
      updatedCards.addAll(andarCards);
      updatedCards.addAll(baharCards);
      return updatedCards;
   }
}
