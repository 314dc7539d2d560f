package dispatch;

import a8.n;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.home.coroutines.FlipBottomCardJob;
import app.databinding.HomeScreenBinding;
import app.ui.AppUtilsKt;
import app.ui.BetEnums;

import b3.h0_2;

import b5.d_2;

import c8.b0_2;

import com.google.firebase.perf.util.k_2;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.WholeCard;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import app.providers.u_2;
import app.providers.w_2;

import gf.l1_2;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import u7.t_2;

/**
 * Each kind is a separate action. Target and payload are cast to the types that branch expects, so
 * a mismatched pair throws ClassCastException only when run.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context context = (Context) payload;
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                // getClass() fails fast with NullPointerException when the target is null.
                profileInstallerInitializer.getClass();
                Handler mainHandler;
                // API 28 and later get the handler from ProfileInstallerInitializer.b_2. Older
                // versions fall back to a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                }
                else {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                // Runs after a random delay between 5000 and 5999 ms
                mainHandler.postDelayed(new j_2(context, 6), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 1:
                q8.b_2 provider = (q8.b_2) payload;
                t_2 holder = (t_2) this.target;
                // The t_2.d sentinel makes this a one-shot action. Once b holds a provider, a
                // second call throws instead of replacing it.
                if (holder.b == t_2.d) {
                    q8.a_2.a_3 handler = null;
                    // The pending handler is read and cleared in the same locked step that stores
                    // the provider. It is invoked after the lock is released.
                    synchronized (holder) {
                        q8.a_2.a_3 current = holder.a;
                        holder.a = null;
                        holder.b = provider;
                        handler = current;
                    }
                    handler.b(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 2:
                Runnable runnable = (Runnable) target;
                v7.j_2.b_2 errorHandler = (v7.j_2.b_2) payload;
                // The error handler sees the exception first. It is then rethrown, so the failure
                // still reaches whoever runs this runnable.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((v7.j_2.a) errorHandler).a(e);
                    throw e;
                }
            case 3:
                g8.b_2 reportSender = (g8.b_2) target;
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                // Fails fast with NullPointerException when the target is null.
                reportSender.getClass();
                try {
                    b5.f_2<b0_2> transport = reportSender.g;
                    d_2 priority = d_2.HIGHEST;
                    // Only a u_2 transport is accepted. Any other type raises
                    // IllegalArgumentException, which is not caught here, so the latch is not
                    // counted down on that path.
                    if (transport instanceof u_2) {
                        w_2.a().d.a(((u_2) transport).a.e(priority), 1);
                    } else {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                } catch (SQLException ignored) {

                }
                countDownLatch.countDown();
                return;
            case 4:
                f9.a_2 gaugeCollector = (f9.a_2) target;
                k_2 session = (k_2) payload;
                a9.a_2 collectorLogger = f9.a_2.g;
                // A null reading records nothing; only non-null readings are added to a.
                h9.e reading = gaugeCollector.b(session);
                if (reading != null) {
                    gaugeCollector.a.add(reading);
                    return;
                }
                return;
            case 5:
                f9.c_2 memoryMetricCollector = (f9.c_2) target;
                k_2 perfSession = (k_2) payload;
                a9.a_2 logger = f9.c_2.f;
                // A null result is dropped, so b only ever receives non-null entries.
                h9.b_2 memoryMetrics = memoryMetricCollector.b(perfSession);
                if (memoryMetrics != null) {
                    memoryMetricCollector.b.add(memoryMetrics);
                }
                return;
            case 6:
                HomeFragment homeFragment1 = (HomeFragment) target;
                ImageView smallCardBottomImageView = (ImageView) payload;
                int zeroValue = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment1, "this$0");
                Intrinsics.checkNotNullParameter(smallCardBottomImageView, "$smallCardBottomImageView");
                HomeScreenBinding binding = homeFragment1.binding3;
                // A null binding3 throws as an uninitialized "binding" property.
                if (binding != null) {
                    View bottomContainer = binding.frameLayoutOne;
                    Intrinsics.checkNotNullExpressionValue(bottomContainer, "binding.containerBottomCard");
                    bottomContainer.setVisibility(0);
                    AppUtilsKt.hide(smallCardBottomImageView);
                    // When stopped, the container is still shown and the small image hidden, but
                    // no card is drawn or advanced.
                    if (!homeFragment1.isStopped) {
                        ArrayList<WholeCard> cards = homeFragment1.bottomCardList;
                        if (cards == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                            throw null;
                        }
                        // Once the index equals the list size, every card has been shown and
                        // nothing more happens.
                        if (cards.size() != homeFragment1.bottomCardIndex) {
                            ArrayList<WholeCard> cardsForBounds = homeFragment1.bottomCardList;
                            if (cardsForBounds == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            // Together with the size check above, these guards keep
                            // bottomCardIndex in 0..size-1 for the get() calls below. With 5
                            // cards, index 4 draws the last card and becomes 5, and the next run
                            // stops.
                            if (cardsForBounds.size() < homeFragment1.bottomCardIndex) {
                                return;
                            }
                            if (homeFragment1.bottomCardIndex < 0) {
                                return;
                            }
                            String message = "cardBottomIterationCounter " + homeFragment1.bottomCardIndex + ' ';
                            ArrayList<WholeCard> cardsForLog = homeFragment1.bottomCardList;
                            if (cardsForLog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            int cardCount = cardsForLog.size();
                            Intrinsics.checkNotNullParameter(message + cardCount, "message");
                            ArrayList<WholeCard> cardsForFrame = homeFragment1.bottomCardList;
                            if (cardsForFrame == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            FrameLayout cardFrame = cardsForFrame.get(homeFragment1.bottomCardIndex).getCardFrame();
                            ArrayList<WholeCard> cardsForLayout = homeFragment1.bottomCardList;
                            if (cardsForLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                throw null;
                            }
                            ConstraintLayout cardLayout = cardsForLayout.get(homeFragment1.bottomCardIndex).getCardLayout();
                            HomeScreenBinding cardBinding = homeFragment1.binding3;
                            if (cardBinding != null) {
                                View cardView = h0_2.a(cardBinding.frameLayoutOne, homeFragment1.bottomCardIndex);
                                ArrayList<WholeCard> cardsForImage = homeFragment1.bottomCardList;
                                if (cardsForImage == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomCardList");
                                    throw null;
                                }
                                ImageView cardImage = cardsForImage.get(homeFragment1.bottomCardIndex).getCardImage();
                                int cardRes;
                                // An empty baharResult shows the card back. Otherwise the face
                                // resource for that result is shown.
                                if (homeFragment1.baharResult.length() > 0) {
                                    cardRes = AppUtilsKt.getCardFaceRes(homeFragment1.baharResult);
                                } else {
                                    cardRes = R.drawable.ic_card_backward_side;
                                }
                                cardImage.setImageResource(cardRes);
                                cardView.setVisibility(0);
                                // Hides the previous card view at index - 1 so only the newest one
                                // stays visible. The first card has no predecessor.
                                if (homeFragment1.bottomCardIndex > 0) {
                                    HomeScreenBinding previousBinding = homeFragment1.binding3;
                                    if (previousBinding != null) {
                                        AppUtilsKt.hide(h0_2.a(previousBinding.frameLayoutOne, homeFragment1.bottomCardIndex - 1));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The index advances before the flip job starts, so the next run
                                // targets the following card even if the job never launches.
                                ++homeFragment1.bottomCardIndex;
                                homeFragment1.playCardFlipSound();
                                HomeScreenBinding panelBinding = homeFragment1.binding3;
                                if (panelBinding != null) {
                                    ConstraintLayout parentPanel = panelBinding.contentLayout;
                                    Intrinsics.checkNotNullExpressionValue(parentPanel, "binding.parentPanel");
                                    l1_2 dispatcher = homeFragment1.getDispatchers().dispatcher();
                                    p_2 lifecycleOwner = n0_2.a(parentPanel);
                                    // Without a lifecycle owner on parentPanel, the flip animation
                                    // is skipped, but the index and sound have already been
                                    // applied.
                                    if (lifecycleOwner != null) {
                                        q.a_2.H(n.d0(lifecycleOwner.x()), dispatcher, null, new FlipBottomCardJob(500L, cardFrame, cardLayout, homeFragment1, null), 2);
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
            default:
                HomeFragment homeFragment2 = (HomeFragment) target;
                View view = (View) payload;
                int i = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "$card");
                AdvancedCardView advancedCardView = (AdvancedCardView) view;
                // Converts 2.5 dp to pixels, rounding by adding 0.5 before truncation. At density
                // 3.0 that gives 7.5 + 0.5 = 8 px.
                advancedCardView.setStroke_Width((int) (com.welveza.andarbahar.R().getResources().getDisplayMetrics().density * 2.5f + 0.5F));
                advancedCardView.setStroke_Gradient_Colors(BetEnums.selectedCardGradient);
                advancedCardView.invalidate();
                // Remembers this view as the fragment's current selection.
                homeFragment2.selectedCard = advancedCardView;
        }
    }
}
