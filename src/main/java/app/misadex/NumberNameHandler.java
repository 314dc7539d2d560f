package app.misadex;

import android.content.Context;

import app.ui.AppUtilsKt;

import bc.Unit;

import com.welveza.andarbahar.AndarBaharApplication;
import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel;

import oc.Intrinsics;

import onlineplayer.totalbet.TotalBetDataCoroutine;
import onlineplayer.totalbet.TotalBetRefreshCoroutine;
import onlineplayer.totalbet.TotalBetRequestCoroutine;

/**
 * Callback taking number then name; both must be non-null.
 */
public final class NumberNameHandler extends oc.Lambda implements functions.Function2 {
    public final OnlinePlayerListFragment fragment;

    public NumberNameHandler(OnlinePlayerListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object number, Object name) {
        String number2 = (String) number;
        Intrinsics.checkNotNullParameter(number2, "number");
        Intrinsics.checkNotNullParameter((String) name, "name");
        // The name becomes the fragment's query before any branch, so it is kept even when
        // offline.
        fragment.query = (String) name;
        final OnlinePlayerViewModel vm = fragment.getViewModel();
        final Context context = fragment.R();
        // Offline, only the refresh coroutine runs, and the number is ignored.
        if (!AppUtilsKt.isNetworkAvailable(context)) {
            q.a_2.H(
                    a9.b_2.b0(vm),
                    null,
                    null,
                    new TotalBetRefreshCoroutine(vm, null),
                    3
            );
        } else {
            // Online, the request using the number and context runs only once the clock is
            // initialized; otherwise the data coroutine runs instead.
            if (AndarBaharApplication.ClockCheck.isClockInitialized()) {
                q.a_2.H(
                        a9.b_2.b0(vm),
                        null,
                        null,
                        new TotalBetRequestCoroutine(vm, number2, context, null),
                        3
                );
            } else {
                q.a_2.H(
                        a9.b_2.b0(vm),
                        null,
                        null,
                        new TotalBetDataCoroutine(vm, null),
                        3
                );
            }
        }
        return Unit.INSTANCE;
    }
}
