/*
 * Pre-draw listener that fills the small, upper and bottom card containers, in that order, just
 * before a frame is drawn, when layout has already sized the views. It reads the fragment's
 * binding for each container, so the binding must be set while the listener is attached.
 */
package app.home.coroutines;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutReadyListener implements ViewTreeObserver.OnPreDrawListener {
    public final HomeFragment fragment;

    public LayoutReadyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        HomeScreenBinding binding;
        HomeFragment fragment = this.fragment;
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removal comes first, so later frames never rebuild the cards. It goes through
        // ivMain's observer, so the listener must have been added there.
        binding.ivMain.getViewTreeObserver().removeOnPreDrawListener(this);

        HomeScreenBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout containerSmallCard = binding2.containerSmallCard;
        Intrinsics.checkNotNullExpressionValue(containerSmallCard, "binding.containerSmallCard");

        // The small cards are filled first, then the upper and bottom ones. Any later code that
        // relies on smallCardList depends on this call.
        this.fragment.populateSmallCards(containerSmallCard);


        HomeScreenBinding binding3 = this.fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout containerUpperCard = binding3.containerUpperCard;
        Intrinsics.checkNotNullExpressionValue(containerUpperCard, "binding.containerUpperCard");
        this.fragment.populateUpperCards(containerUpperCard);

        HomeScreenBinding binding4 = this.fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout containerBottomCard = binding4.containerBottomCard;
        Intrinsics.checkNotNullExpressionValue(containerBottomCard, "binding.containerBottomCard");
        this.fragment.populateBottomCards(containerBottomCard);
        // Returning true lets the pending frame draw. Returning false would cancel it.
        return true;

    }
}
