package app.misadex;

import bc.Unit;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import oc.Intrinsics;

public final class GameTimeHandler extends oc.Lambda implements functions.Function1 {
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
            q.a_2.H(a8.n.i0(fragment), null, null, new GameTimeCoroutine(fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
