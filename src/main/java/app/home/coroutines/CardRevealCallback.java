/*
 * Shows the most recently dealt small card and moves it toward the history icon. invoke picks the
 * card at index smallCardCounter - 1 and hides the bottom card container. It then makes that card
 * visible and passes it to animateCardToCenter, together with a ClearBetDisplayAction that carries
 * the animated flag.
 */
package app.home.coroutines;

import android.view.View;
import android.widget.ImageView;

import com.welveza.andarbahar.modules.home.HomeFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardRevealCallback extends Lambda implements Function0 {

    public final HomeFragment fragment;
    /**
     * Not read here; it is only passed on to the ClearBetDisplayAction built in invoke.
     */
    public final boolean animated;

    public CardRevealCallback(HomeFragment fragment, boolean animated) {
        super(0);
        this.fragment = fragment;
        this.animated = animated;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = fragment;

        // Get the current card
        ArrayList<ImageView> smallCards = homeFragment.smallCardList;

        // The counter counts dealt cards, so the last one sits one below it: a counter of 3 picks
        // index 2.
        int lastIndex = homeFragment.smallCardCounter - 1;
        // A counter of 0 gives -1, which is clamped to index 0. An empty smallCardList would still
        // throw on get.
        ImageView cardView = smallCards.get(lastIndex < 0 ? 0 : lastIndex);
        Intrinsics.checkNotNullExpressionValue(cardView, "smallCardList[if ((small\u2026CardIterationCounter - 1]");

        // Hide the back card
        homeFragment.binding.containerBottomCard.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);

        // Animate card to center
        homeFragment.animateCardToCenter(
                homeFragment.binding.ivHistory, // iv_history
                cardView,
                new ClearBetDisplayAction(homeFragment, cardView, animated)
        );

        return Unit.INSTANCE;
    }

}
