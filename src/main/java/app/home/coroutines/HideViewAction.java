/*
 * Hides the given image view with GONE. ShowHistoryCardAction passes it as the finish callback of
 * animateCardToCenter, so the small card disappears once its animation ends.
 */
package app.home.coroutines;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideViewAction extends Lambda implements Function0 {

    public final ImageView view;

    public HideViewAction(ImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View hiddenView;
        hiddenView = this.view;
        Intrinsics.checkNotNullParameter(hiddenView, "<this>");
        hiddenView.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
