/*
 * Closes the result display. It clears both side results, hides the given image, and optionally
 * resets the board. It then posts a GameStateEvent carrying nextGameCode on the default EventBus
 * and starts the next-game countdown.
 */
package app.home.coroutines;

import android.view.View;
import android.widget.ImageView;

import app.event.GameStateEvent;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBetDisplayAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final ImageView view;
    public final boolean shouldResetPanel;


    public ClearBetDisplayAction(HomeFragment fragment, ImageView view, boolean shouldResetPanel) {
        super(0);

        this.fragment = fragment;
        this.view = view;
        this.shouldResetPanel = shouldResetPanel;
    }

    @Override
    public final Object invoke() {
        this.fragment.andarResult = "";
        this.fragment.baharResult = "";
        View it = this.view;
        Intrinsics.checkNotNullParameter(it, "<this>");
        it.setVisibility(View.GONE);

        // Only the board reset depends on the flag. The event and the countdown run either way.
        if (this.shouldResetPanel) {


            this.fragment.resetBoard(false, true);
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new GameStateEvent(this.fragment.nextGameCode));
        this.fragment.startNextGameCountdown();
        return Unit.INSTANCE;

    }


}
