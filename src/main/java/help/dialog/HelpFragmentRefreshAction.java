/*
 * No-argument action that calls V(true, false) on the held UserHelpFragment and returns bc.p_2.a,
 * as every function in this package does.
 */
package help.dialog;

import bc.p_2;

import com.welveza.andarbahar.modules.help.UserHelpFragment;

import oc.k_2;

public final class HelpFragmentRefreshAction extends k_2 implements nc.a_2 {

    public final UserHelpFragment fragment;
    public HelpFragmentRefreshAction(UserHelpFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.V(true, false);
        return p_2.a;
    }
}
