/*
 * Reacts to a one-shot game-time update by syncing which cards are blocked for betting. A
 * non-empty blockBet list goes to setDisabledCards. A null or empty list clears the disabled card
 * views and their lock icons in place. When the wallet is shown, it also launches a
 * BetBlockObserverJob on the main dispatcher, in the lifecycle scope of the content layout,
 * passing 3500L, the fragment and the game time.
 */
package app.home.coroutines;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.databinding.HomeScreenBinding;
import app.ui.ConsumableValue;
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleKt;

public final class GameTimeListUpdater extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public GameTimeListUpdater(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ConsumableValue<GameTimeDTO> event = (ConsumableValue<GameTimeDTO>) o;
        GameTimeDTO gameTimeDTO = event.consume();

        if (gameTimeDTO != null) {
            GameTimeDTO gameTime = gameTimeDTO;

            String.valueOf(gameTime.getBlockBet());

            List<String> blockBet = gameTime.getBlockBet();
            // Null and empty are both treated as no blocked bets, so they take the clearing branch
            // below.
            boolean hasBlockedBets = (blockBet != null && !blockBet.isEmpty());

            HomeFragment homeFragment = fragment;

            if (hasBlockedBets) {
                List<String> disabledCardIds = gameTime.getBlockBet();
                homeFragment.setDisabledCards(disabledCardIds);
            } else {
                ArrayList<AdvancedCardView> disabledCards = homeFragment.disabledCards;
                // Either list may be null. Each one is cleared only if present, and the existing
                // list is emptied rather than replaced, so other holders of the same list see the
                // change.
                if (disabledCards != null) {
                    disabledCards.clear();
                }

                ArrayList<AppCompatImageView> disabledCardLocks = homeFragment.disabledCardLocks;
                if (disabledCardLocks != null) {
                    disabledCardLocks.clear();
                }
            }

            // The job is started only when isWalletShown is true; otherwise only the disabled-card
            // state above changes.
            if (homeFragment.isWalletShown) {
                HomeScreenBinding binding = homeFragment.binding;
                ConstraintLayout parentPanel = binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(parentPanel, "binding.parentPanel");

                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = homeFragment.getDispatchers().getMain();

                // The lifecycle owner comes from the view tree. If the layout has none attached,
                // no job is launched. A job that is launched runs in that lifecycle's coroutine
                // scope, so it is cancelled when that lifecycle is destroyed.
                LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(parentPanel);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();

                    BuildersKt.launch(
                            LifecycleKt.getCoroutineScope(lifecycle),
                            mainDispatcher,
                            CoroutineStart.DEFAULT,
                            new BetBlockObserverJob(3500L, homeFragment, gameTime));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
