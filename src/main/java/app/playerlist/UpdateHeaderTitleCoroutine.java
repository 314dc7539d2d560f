/*
 * Suspend lambda that sets the fragment's header title from a role value: ADMIN shows masters,
 * MASTER shows dealers and DEALER shows players. Anything else, including null, leaves the title
 * alone. invoke makes a fresh instance through create, which stores its first argument in value,
 * then runs invokeSuspend at once; there is no suspension point.
 */
package app.playerlist;

import app.ui.BetEnums;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

@hc.e(c = "com.welveza.andarbahar.modules.playerList.PlayerListFragment$setHeader$2", f = "PlayerListFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateHeaderTitleCoroutine extends hc.i_2 implements nc.p_2 {
    // Set only in create, so each run compares the value its own instance was created with.
    public Object value;
    public final PlayerListFragment fragment;

    public UpdateHeaderTitleCoroutine(PlayerListFragment fragment, fc.d_2<? super UpdateHeaderTitleCoroutine> continuation) {
        super(2, (fc.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final fc.d_2<bc.p_2> create(Object value, fc.d_2<?> continuation) {
        UpdateHeaderTitleCoroutine coroutine = new UpdateHeaderTitleCoroutine(this.fragment, (fc.d_2) continuation);
        coroutine.value = value;
        return (fc.d_2<bc.p_2>) (fc.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateHeaderTitleCoroutine) (Object) create(value, (fc.d_2) continuation)).invokeSuspend(bc.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        gc.a_2 suspended = gc.a_2.COROUTINE_SUSPENDED;
        q.a_2.b0($result);
        // The value is compared by its toString text, so a null value matches no role and skips
        // every branch.
        String result = this.value != null ? this.value.toString() : null;
        // This ladder sits one level above PlayerListLoadedHandler's, which keys on the listed
        // accounts' role and maps MASTER, not ADMIN, to masters.
        if (oc.j_2.a(result, BetEnums.Role.ADMIN.getRole())) {
            String title = this.fragment.q(R.string.masters);
            oc.j_2.e(title, "getString(R.string.masters)");
            this.fragment.setHeaderTitle(title);
        } else if (oc.j_2.a(result, BetEnums.Role.MASTER.getRole())) {
            String title = this.fragment.q(R.string.dealers);
            oc.j_2.e(title, "getString(R.string.dealers)");
            this.fragment.setHeaderTitle(title);
        } else if (oc.j_2.a(result, BetEnums.Role.DEALER.getRole())) {
            String title = this.fragment.q(R.string.players);
            oc.j_2.e(title, "getString(R.string.players)");
            this.fragment.setHeaderTitle(title);
        }

        return bc.p_2.a;
    }
}
