/*
 * Opens the card history screen from the home screen and blocks repeat taps for a short time.
 * invoke disables ivHistory and posts a NavigationEvent on the default EventBus to the history
 * destination, with the current game code in the bundle. It then launches a DelayedEnableButtonJob
 * with 500L on the main dispatcher, in the content layout's lifecycle scope.
 */
package app.home.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.databinding.HomeScreenBinding;
import events.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleKt;

public final class OpenCardHistoryAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public OpenCardHistoryAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = fragment;

        // Does nothing when getContext() returns null.
        if (homeFragment.getContext() != null) {
            HomeScreenBinding binding = homeFragment.binding;
            // The button is disabled before the event is posted, so a second tap during navigation
            // finds it off. The only later change to it here is through the job launched below,
            // and that job is skipped when the layout has no lifecycle owner.
            binding.ivHistory.setEnabled(false);

            // The receiving screen reads the game under the key "current_game_id", which carries
            // currentGameCode.
            org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(
                    R.id.action_homeFragment_to_cardHistoryFragment,
                    BundleKt.bundleOf(new Pair<>("current_game_id", homeFragment.currentGameCode)),
                    false
            ));

            HomeScreenBinding binding2 = homeFragment.binding;
            ConstraintLayout parentPanel = binding2.contentLayout;
            Intrinsics.checkNotNullExpressionValue(parentPanel, "binding.parentPanel");

            // Launch a delayed job on the panel's lifecycle scope
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = homeFragment.getDispatchers().getMain();

            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(parentPanel);
            // With no lifecycle owner on the view tree, nothing is launched and the method still
            // returns normally.
            if (lifecycleOwner != null) {
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();

                BuildersKt.launch(
                        LifecycleKt.getCoroutineScope(lifecycle),
                        mainDispatcher,
                        CoroutineStart.DEFAULT,
                        new DelayedEnableButtonJob(500L, homeFragment));
            }
        }

        return Unit.INSTANCE;
    }
}
