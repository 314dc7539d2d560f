/*
 * Applies a one-shot game-time payload when it carries a game start. invoke consumes the event
 * and, for a non-empty gameStart, calls applyGameTime and then checkDeviceTime. It then hides the
 * reconnecting frame if the fragment was reconnecting and clears isReconnecting. A null result,
 * meaning the event was already consumed, does nothing.
 */
package app.home.coroutines;

import android.view.View;

import app.databinding.HomeScreenBinding;
import app.ui.ConsumableValue;
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;
import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReconnectStateUpdater extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public ReconnectStateUpdater(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ConsumableValue<GameTimeDTO> event = (ConsumableValue<GameTimeDTO>) o;
        GameTimeDTO gameTime = event.consume();

        if (gameTime != null) {
            GameTimeDTO payload = gameTime;

            String gameStart = payload.getGameStart();
            // A null or empty gameStart ignores the whole event, including the isReconnecting
            // reset below.
            boolean hasGameStart = (gameStart != null && gameStart.length() > 0 ? 1 : 0) == 1;

            if (hasGameStart) {
                HomeFragment homeFragment = fragment;

                // The payload is applied before the device time is checked, so that check sees the
                // new game time.
                homeFragment.applyGameTime(payload);
                homeFragment.checkDeviceTime();

                // The frame is hidden only when isReconnecting was set. The flag is then reset
                // either way, so later updates skip the visibility change.
                if (homeFragment.isReconnecting) {
                    HomeScreenBinding binding = homeFragment.binding;
                    binding.frameReconnecting.setVisibility(View.GONE);
                }

                homeFragment.isReconnecting = false;
            }
        }

        return Unit.INSTANCE;
    }
}
