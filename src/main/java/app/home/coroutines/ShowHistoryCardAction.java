/*
 * Shows a history card. It picks the small card two places behind smallCardCounter, hides the
 * upper card container and makes that small card visible. It then animates with ivHistory and that
 * card, and HideViewAction hides the card when the animation ends. smallCardList and the binding
 * must both be set, or invoke throws.
 */
package app.home.coroutines;

import android.view.View;
import android.widget.ImageView;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowHistoryCardAction extends Lambda implements Function0 {
    public final HomeFragment fragment;


    public ShowHistoryCardAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ArrayList<ImageView> smallCards = this.fragment.smallCardList;
        HomeScreenBinding binding;
        // A null list means the small cards were never built, so the lookup throws instead.
        if (smallCards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smallCardList");
            throw null;
        }
        // The index is clamped at 0. For example, a counter of 5 gives index 3, and a counter of 1
        // or 0 gives 0. An index past the list's end throws IndexOutOfBoundsException.
        int index = this.fragment.smallCardCounter - 2;
        if (index < 0) {
            index = 0;
        }
        ImageView smallCard = smallCards.get(index);
        Intrinsics.checkNotNullExpressionValue(smallCard, "smallCardList[if ((small\u2026CardIterationCounter - 2]");

        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View containerUpperCard = binding.containerUpperCard;
        Intrinsics.checkNotNullExpressionValue(containerUpperCard, "binding.containerUpperCard");
        // The upper container is hidden before the small card is shown, so the two are not visible
        // together.
        containerUpperCard.setVisibility(View.GONE);

        smallCard.setVisibility(View.VISIBLE);
        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView ivHistory = binding.ivHistory;
        Intrinsics.checkNotNullExpressionValue(ivHistory, "binding.ivHistory");
        this.fragment.animateCardToCenter(ivHistory, smallCard, new HideViewAction(smallCard));
        return Unit.INSTANCE;
    }
}
