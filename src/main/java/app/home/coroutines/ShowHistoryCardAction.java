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
    public final HomeFragment this$0;


    public ShowHistoryCardAction(HomeFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        ArrayList<ImageView> arrayList = this.this$0.smallCardList;
        HomeScreenBinding binding;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smallCardList");
            throw null;
        }
        // The index is smallCardCounter minus 2, clamped at 0. A counter of 5 picks index 3, and a
        // counter of 1 picks 0. An empty list, or a counter above size + 1, throws
        // IndexOutOfBoundsException.
        int index = this.this$0.smallCardCounter - 2;
        if (index < 0) {
            index = 0;
        }
        Object obj = arrayList.get(index);
        Intrinsics.checkNotNullExpressionValue(obj, "smallCardList[if ((small\u2026CardIterationCounter - 2]");
        ImageView view = (ImageView) obj;

        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View containerUpperCard = binding.containerUpperCard;
        Intrinsics.checkNotNullExpressionValue(containerUpperCard, "binding.containerUpperCard");
        // The upper card container is hidden before the small card is shown.
        containerUpperCard.setVisibility(8);

        view.setVisibility(0);
        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView ivHistory = binding.ivHistory;
        Intrinsics.checkNotNullExpressionValue(ivHistory, "binding.ivHistory");
        // The small card flies to the history avatar, and HideViewAction then removes it from
        // layout.
        this.this$0.animateCardToCenter(ivHistory, view, new HideViewAction(view));
        return Unit.INSTANCE;
    }
}
