/*
 * Two-argument function that calls UserHelpFragment.renderPayouts again with the fragment, state
 * and flags captured when it was built.
 */
package help.dialog;

import a8.n;

import com.welveza.andarbahar.modules.help.UserHelpFragment;

import g0.j_2;

import functions.p_2;

import oc.k_2;

import w0.r_2;

public final class HelpScreenOverlay extends k_2 implements p_2 {

    public final UserHelpFragment fragment;
    public final r_2 state;
    public final int changedFlags;

    public HelpScreenOverlay(UserHelpFragment fragment, r_2 state, int changed) {
        super(2);
        this.fragment = fragment;
        this.state = state;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        j_2 $composer = (j_2) composer;
        ((Number) changed).intValue();
        // The changed argument is read and discarded; the stored flags with bit 1 set go through
        // n.t1 instead, so stored flags 4 pass 5 to n.t1.
        int updated = n.t1(changedFlags | 1);
        UserHelpFragment.renderPayouts(fragment, state, $composer, updated);
        return bc.p_2.a;
    }
}
