/*
 * Handles a game-time event for HomeFragment. It takes the DTO out of the ConsumableValue and,
 * when the DTO has a non-empty gameStart, resumes play by clearing isStopped and passing the DTO
 * to applyGameTime. If the fragment was reconnecting, it also hides frameReconnecting, which
 * HomeReconnectObserver shows, and calls checkDeviceTime, then clears isReconnecting.
 */
package app.home.coroutines;

import android.view.View;

import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;
import com.welveza.andarbahar.modules.home.HomeFragment;

import app.databinding.HomeScreenBinding;
import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GameTimeResultObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public GameTimeResultObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object event) {
        // A null result from consume() ends the call with no change.
        GameTimeDTO gameTimeDTO = (GameTimeDTO) ((ConsumableValue) event).consume();
        if (gameTimeDTO != null) {
            String gameStart = gameTimeDTO.getGameStart();
            int hasGameStart = 0;
            // A null or empty gameStart leaves every flag as it was, including isReconnecting.
            if (gameStart != null && (gameStart.length() > 0)) {
                hasGameStart = 1;
            }
            if (hasGameStart != 0) {
                HomeFragment homeFragment = this.fragment;
                // HomeReconnectObserver and HomeNoInternetObserver set isStopped; among these
                // observers only this one clears it.
                homeFragment.isStopped = false;
                // isStopped is cleared before applyGameTime runs.
                homeFragment.applyGameTime(gameTimeDTO);
                if (this.fragment.isReconnecting) {
                    HomeScreenBinding homeScreenBinding = this.fragment.binding;
                    if (homeScreenBinding != null) {
                        View view = homeScreenBinding.frameReconnecting;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.frameReconnecting");
                        view.setVisibility(View.GONE);
                        // checkDeviceTime runs only on the first game time after a reconnect,
                        // because isReconnecting is cleared right after.
                        this.fragment.checkDeviceTime();
                    } else {
                        // A missing binding throws here; the overlay is not silently skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                this.fragment.isReconnecting = false;
            }
        }


        return Unit.INSTANCE;
    }
}
