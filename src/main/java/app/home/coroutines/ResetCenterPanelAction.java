/*
 * Last step after the center winning-money animation. It adjusts the bet counter by the winning
 * total with the true flag, whereas a bet response passes false. It then fades out the money via
 * WinningMoneyFadeOut for 300 ms on the main dispatcher.
 */
package app.home.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleKt;

public final class ResetCenterPanelAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final int winningTotal;


    public ResetCenterPanelAction(HomeFragment fragment, int amount) {
        super(0);
        this.fragment = fragment;
        this.winningTotal = amount;
    }

    @Override
    public final Object invoke() {



        // The counter is adjusted before the fade starts, so the new value is in place while the
        // panel fades.
        this.fragment.getViewModel().adjustBetCounter(this.winningTotal, true);
        HomeScreenBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout parentPanel = binding.contentLayout;
        // Only the label mentions parentPanel. The view checked is contentLayout.
        Intrinsics.checkNotNullExpressionValue(parentPanel, "binding.parentPanel");
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = this.fragment.getDispatchers().getMain();
        LifecycleOwner owner;
        // If contentLayout has no lifecycle owner in its view tree, the fade is skipped but the
        // counter is still adjusted.
        if ((owner = ViewTreeLifecycleOwner.get(parentPanel)) != null) {
            BuildersKt.launch(
                    LifecycleKt.getCoroutineScope(owner.getLifecycle()), dispatcher,
                    CoroutineStart.DEFAULT,
                    new WinningMoneyFadeOut(
                            300L, this.fragment
                    ));
        }
        return Unit.INSTANCE;
    }

}
