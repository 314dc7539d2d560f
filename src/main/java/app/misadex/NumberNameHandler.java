/*
 * Two-argument callback that takes a player number and name, stores the name as the fragment's
 * query, and launches one coroutine in the ViewModel's scope. The coroutine is chosen by
 * connectivity and clock state. Offline, it starts a refresh that needs no number. Online with the
 * clock initialized, it starts a request that carries the number and context. Online without it,
 * it starts a plain data load. Because the coroutine is tied to the ViewModel's scope, it is
 * cancelled when the ViewModel is cleared.
 */
package app.misadex;

import android.content.Context;

import app.ui.AppUtilsKt;

import kotlin.Unit;

import com.welveza.andarbahar.AndarBaharApplication;
import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

import onlineplayer.totalbet.TotalBetDataCoroutineKt;
import onlineplayer.totalbet.TotalBetRefreshCoroutineKt;
import onlineplayer.totalbet.TotalBetRequestCoroutineKt;

public final class NumberNameHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePlayerListFragment fragment;

    public NumberNameHandler(OnlinePlayerListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object number, Object name) {
        // Either argument being null throws here, before the query or any coroutine is touched.
        String playerNumber = (String) number;
        Intrinsics.checkNotNullParameter(playerNumber, "number");
        Intrinsics.checkNotNullParameter((String) name, "name");
        // The query is updated on every path, including offline, so it always reflects the latest
        // selection.
        fragment.query = (String) name;
        final OnlinePlayerViewModel vm = fragment.getViewModel();
        // requireContext throws if the fragment is not attached, so this callback must only fire
        // while the fragment is attached.
        final Context context = fragment.requireContext();
        // Checked first: with no network the clock state is never consulted.
        if (!AppUtilsKt.isNetworkAvailable(context)) {
            kotlinx.coroutines.BuildersKt.launch(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> TotalBetRefreshCoroutineKt.runTotalBetRefresh(vm, continuation)
            );
        } else {
            // Only this branch uses the player number; the other two ignore it.
            if (AndarBaharApplication.ClockCheck.isClockInitialized()) {
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> TotalBetRequestCoroutineKt.runTotalBetRequest(vm, playerNumber, context, continuation)
                );
            } else {
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> TotalBetDataCoroutineKt.runTotalBetData(vm, continuation)
                );
            }
        }
        // Returned because Function2 needs a value, and Kotlin callers see a Unit-returning
        // lambda.
        return Unit.INSTANCE;
    }
}
