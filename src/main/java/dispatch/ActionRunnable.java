/*
 * Runs one of three deferred UI actions on a home fragment, chosen by kind. Kinds 6 and 12 reveal
 * the next card of the bottom or upper stack. Each shows the stack container and hides the small
 * moving card image, sets the current card's front to the result face or the card back, and shows
 * that child while hiding the previous one. It then advances the index, plays a flip sound and
 * launches a coroutine that turns the card after 500 ms. Any other kind draws a gradient stroke
 * around a card view and stores it as the fragment's selected card.
 */
package dispatch;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.home.coroutines.FlipBottomCardJob;
import app.home.coroutines.HomeFlipUpperCardDelay;
import app.databinding.HomeScreenBinding;
import app.ui.AppUtilsKt;
import app.ui.BetEnums;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.WholeCard;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 6 is the bottom card reveal, 12 the upper card reveal, and every
     * other value the card selection highlight.
     */
    public final int kind;
    /**
     * Cast to HomeFragment for every kind, so any other object throws ClassCastException in run.
     */
    public final Object target;
    /**
     * An ImageView (the small moving card) for kinds 6 and 12, and an AdvancedCardView for any
     * other kind.
     */
    public final Object payload;

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                HomeFragment bottomFragment = (HomeFragment) target;
                ImageView smallCardBottomImageView = (ImageView) payload;
                // These checks throw before any view changes if the fragment or image is null.
                Intrinsics.checkNotNullParameter(bottomFragment, "this$0");
                Intrinsics.checkNotNullParameter(smallCardBottomImageView, "$smallCardBottomImageView");
                HomeScreenBinding binding = bottomFragment.binding;
                // A null binding throws as an uninitialized "binding" property.
                if (binding != null) {
                    View bottomContainer = binding.containerBottomCard;
                    Intrinsics.checkNotNullExpressionValue(bottomContainer, "binding.containerBottomCard");
                    bottomContainer.setVisibility(View.VISIBLE);
                    AppUtilsKt.hide(smallCardBottomImageView);
                    // When stopped, the container is still shown and the small card hidden, but no
                    // card is revealed and the index stays put.
                    if (!bottomFragment.isStopped) {
                        ArrayList<WholeCard> cards = bottomFragment.bottomCardList;
                        if (cards == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                            throw null;
                        }
                        // An index equal to the list size means every bottom card is already out.
                        // For example, with 3 cards and index 3, control falls through to the
                        // return below.
                        if (cards.size() != bottomFragment.bottomCardIndex) {
                            ArrayList<WholeCard> cardsForBounds = bottomFragment.bottomCardList;
                            if (cardsForBounds == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            // Together with the equality test above, passing both guards means 0
                            // <= index < size. For example, size 3 with index 4 returns here.
                            if (cardsForBounds.size() < bottomFragment.bottomCardIndex) {
                                return;
                            }
                            if (bottomFragment.bottomCardIndex < 0) {
                                return;
                            }
                            String message = "cardBottomIterationCounter " + bottomFragment.bottomCardIndex + ' ';
                            ArrayList<WholeCard> cardsForLog = bottomFragment.bottomCardList;
                            if (cardsForLog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            int cardCount = cardsForLog.size();
                            Intrinsics.checkNotNullParameter(message + cardCount, "message");
                            ArrayList<WholeCard> cardsForFrame = bottomFragment.bottomCardList;
                            if (cardsForFrame == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            // Front and back views are taken before the index advances, so the
                            // flip job turns the card revealed now and not the next one.
                            FrameLayout cardFrame = cardsForFrame.get(bottomFragment.bottomCardIndex).getCardFrontView();
                            ArrayList<WholeCard> cardsForLayout = bottomFragment.bottomCardList;
                            if (cardsForLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            ConstraintLayout cardLayout = cardsForLayout.get(bottomFragment.bottomCardIndex).getCardBackView();
                            HomeScreenBinding cardBinding = bottomFragment.binding;
                            if (cardBinding != null) {
                                // The container child at the same index is taken to be this card's
                                // view; get throws IndexOutOfBoundsException when the container
                                // has fewer children than the list.
                                View cardView = ViewGroupKt.get(cardBinding.containerBottomCard, bottomFragment.bottomCardIndex);
                                ArrayList<WholeCard> cardsForImage = bottomFragment.bottomCardList;
                                if (cardsForImage == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                    throw null;
                                }
                                ImageView cardImage = cardsForImage.get(bottomFragment.bottomCardIndex).getFrontCardImageView();
                                int cardRes;
                                // An empty bahar result leaves the revealed card showing its back
                                // image.
                                if (bottomFragment.baharResult.length() > 0) {
                                    cardRes = AppUtilsKt.getCardFaceRes(bottomFragment.baharResult);
                                } else {
                                    cardRes = R.drawable.ic_card_backward_side;
                                }
                                cardImage.setImageResource(cardRes);
                                cardView.setVisibility(View.VISIBLE);
                                // Only the newest card of the stack stays visible; index 0 has no
                                // earlier child to hide.
                                if (bottomFragment.bottomCardIndex > 0) {
                                    HomeScreenBinding previousBinding = bottomFragment.binding;
                                    if (previousBinding != null) {
                                        AppUtilsKt.hide(ViewGroupKt.get(previousBinding.containerBottomCard, bottomFragment.bottomCardIndex - 1));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Advanced before the flip job starts, so the next run reveals the
                                // following card, e.g. index 2 becomes 3.
                                ++bottomFragment.bottomCardIndex;
                                bottomFragment.playCardFlipSound();
                                HomeScreenBinding panelBinding = bottomFragment.binding;
                                if (panelBinding != null) {
                                    ConstraintLayout parentPanel = panelBinding.contentLayout;
                                    Intrinsics.checkNotNullExpressionValue(parentPanel, "binding.parentPanel");
                                    MainCoroutineDispatcher dispatcher = bottomFragment.getDispatchers().getMain();
                                    LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(parentPanel);
                                    // With no lifecycle owner on the view tree, no flip job runs,
                                    // although the index has already moved on.
                                    if (lifecycleOwner != null) {
                                        // The job runs on the main dispatcher inside the
                                        // lifecycle's coroutine scope, so it is cancelled when
                                        // that lifecycle is destroyed; it waits 500 ms before
                                        // turning the card.
                                        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), dispatcher, CoroutineStart.DEFAULT, new FlipBottomCardJob(500L, cardFrame, cardLayout, bottomFragment));
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                // Upper twin of kind 6: the small card has reached the upper place, so the Andar
                // card of this pair is shown there (face of andarResult) and turned after 500 ms.
                HomeFragment upperFragment = (HomeFragment) target;
                ImageView smallCardUpperImageView = (ImageView) payload;
                HomeScreenBinding upperBinding = upperFragment.binding;
                if (upperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                upperBinding.containerUpperCard.setVisibility(View.VISIBLE);
                AppUtilsKt.hide(smallCardUpperImageView);
                // Stopped, or every upper card shown already: nothing more happens.
                if (upperFragment.isStopped || upperFragment.upperCardIndex < 0
                        || upperFragment.upperCardIndex >= upperFragment.upperCardList.size()) {
                    return;
                }
                // Reached only with 0 <= upperCardIndex < size, so this get cannot go out of
                // range.
                WholeCard upperCard = upperFragment.upperCardList.get(upperFragment.upperCardIndex);
                upperCard.getFrontCardImageView().setImageResource(upperFragment.andarResult.length() > 0
                        ? AppUtilsKt.getCardFaceRes(upperFragment.andarResult) : R.drawable.ic_card_backward_side);
                // As in the bottom path, the container child at the card's index is shown and the
                // one before it hidden.
                ViewGroupKt.get(upperBinding.containerUpperCard, upperFragment.upperCardIndex).setVisibility(View.VISIBLE);
                if (upperFragment.upperCardIndex > 0) {
                    AppUtilsKt.hide(ViewGroupKt.get(upperBinding.containerUpperCard, upperFragment.upperCardIndex - 1));
                }
                // Incremented before the delay job launches, so a later run moves to the next
                // upper card.
                ++upperFragment.upperCardIndex;
                upperFragment.playCardFlipSound();
                LifecycleOwner upperOwner = ViewTreeLifecycleOwner.get(upperBinding.contentLayout);
                if (upperOwner != null) {
                    // Skipped without a lifecycle owner; the card then stays showing its front
                    // view even though the index has advanced.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(upperOwner.getLifecycle()), upperFragment.getDispatchers().getMain(), CoroutineStart.DEFAULT, new HomeFlipUpperCardDelay(500L, upperCard.getCardFrontView(), upperCard.getCardBackView(), upperFragment));
                }
                return;
            default:
                HomeFragment fragment = (HomeFragment) target;
                View view = (View) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$card");
                AdvancedCardView advancedCardView = (AdvancedCardView) view;
                // Converts 2.5 dp to pixels rounded to nearest, using the system display density.
                // For example, density 2.0 gives 2*2.5+0.5 = 5.5, which truncates to 5 px, and
                // density 3.0 gives 8 px.
                advancedCardView.setStroke_Width((int) (Resources.getSystem().getDisplayMetrics().density * 2.5f + 0.5F));
                advancedCardView.setStroke_Gradient_Colors(BetEnums.selectedCardGradient);
                // Redraws the card so the new stroke width and gradient show at once.
                advancedCardView.invalidate();
                // Stored after styling, so the fragment's selected card always refers to a view
                // that already carries the highlight stroke.
                fragment.selectedCard = advancedCardView;
        }
    }
}
