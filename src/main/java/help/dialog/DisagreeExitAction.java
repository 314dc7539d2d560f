/*
 * No-argument action run on disagreement: it shows the disagree message as a toast through the
 * fragment's context, then calls finishAffinity on the activity returned by the fragment's Q().
 */
package help.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.p_2;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.help.UserHelpFragment;

import oc.j_2;
import oc.k_2;

public final class DisagreeExitAction extends k_2 implements nc.a_2 {

    public final UserHelpFragment fragment;
    public DisagreeExitAction(UserHelpFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        p_2 host = fragment;
        Context context = host.R();
        String message = host.q(R.string.disagree_message);
        j_2.e(message, "getString(R.string.disagree_message)");
        // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before finishAffinity is called.
        Toast.makeText(context, message, 0).show();
        host.Q().finishAffinity();
        return bc.p_2.a;
    }
}
