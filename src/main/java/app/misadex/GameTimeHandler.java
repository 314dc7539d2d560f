package app.misadex;

import kotlin.Unit;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameTimeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePlayerListFragment fragment;

    public GameTimeHandler(OnlinePlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object gameTime) {
        Boolean isGameTime = (Boolean) gameTime;
        Intrinsics.checkNotNullExpressionValue(isGameTime, "gameTime");
        // Only true starts the coroutine; false is ignored, and null fails the not-null check
        // above.
        if (isGameTime) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameTimeCoroutine(fragment));
        }
        return Unit.INSTANCE;
    }
}
