/*
 * Takes a one-shot list of card bet amounts and writes each changed amount into its bet text view
 * on the home fragment. invoke drains the event with consume and keeps only entries whose change
 * flag is set. For each kept entry it looks up the text view by side and card id and sets its
 * text. A null result (already consumed) or an empty list leaves every view as it was.
 */
package app.home.coroutines;

import android.widget.TextView;

import app.ui.ConsumableValue;
import com.google.gson.Gson;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel;
import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BetAmountUpdater extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public BetAmountUpdater(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ConsumableValue<List<CardBetModel>> event = (ConsumableValue<List<CardBetModel>>) o;
        List<CardBetModel> cardAmounts = event.consume();

        if (cardAmounts != null) {
            HomeFragment homeFragment = fragment;

            Gson gson = homeFragment.gson;
            String json = gson.toJson(cardAmounts);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(data)");

            if (!cardAmounts.isEmpty()) {
                Iterable iterable = cardAmounts;
                ArrayList destination = new ArrayList();

                // Only entries flagged as changed are redrawn, so cards whose amount did not
                // change keep their current text.
                for (Object element : iterable) {
                    if (((CardBetModel) element).getChange()) {
                        destination.add(element);
                    }
                }

                Iterable changedItems = (List) destination;

                for (Object item : changedItems) {
                    CardBetModel cardBet = (CardBetModel) item;

                    // The view is found from the pair of side and card id.
                    TextView textView = homeFragment.getBetTextView(cardBet.getSide(), cardBet.getCardId());

                    // A side and card pair with no matching view is skipped without error.
                    if (textView != null) {
                        int amount = cardBet.getAmount();
                        String displayText;

                        // Example: an amount of 250 shows "250", while 0 or a negative amount
                        // shows the empty_hash string resource instead of a number.
                        if (amount > 0) {
                            displayText = String.valueOf(amount);
                        } else {
                            displayText = homeFragment.getString(R.string.empty_hash);
                        }

                        textView.setText(displayText);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

}
