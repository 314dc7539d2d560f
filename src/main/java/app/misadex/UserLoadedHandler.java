/*
 * Observer function for the stored-user flag: on true it launches LoadFirstPageJob in the
 * fragment's lifecycle scope to fetch page 1 of the online players.
 */
package app.misadex;

import kotlin.Unit;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePlayerListFragment fragment;

    public UserLoadedHandler(OnlinePlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loaded) {
        // A value that is not a Boolean throws ClassCastException here.
        Boolean isLoaded = (Boolean) loaded;
        Intrinsics.checkNotNullExpressionValue(isLoaded, "gameTime");
        // Only true starts the coroutine; false is ignored, and null fails the not-null check
        // above.
        if (isLoaded) {
            // Every true emission launches a fresh job, so page 1 is requested again each time.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFirstPageJob(fragment));
        }
        return Unit.INSTANCE;
    }
}
