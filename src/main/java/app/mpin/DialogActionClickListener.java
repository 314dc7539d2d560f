/*
 * Handles a dialog button press according to the action number given at construction. Actions 0
 * and 1 cast the host to MpinFragment, dismiss the dialog and show the OTP input. Any other number
 * casts the host to HomeFragment, cancels the dialog and finishes every activity in the task.
 */
package app.mpin;

import android.content.DialogInterface;

import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import app.base.BaseFragment;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick; the host must be of the matching fragment type, or the cast
     * throws ClassCastException.
     */
    public final int actionId;

    public final BaseFragment host;

    public DialogActionClickListener(BaseFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 0: {
                MpinFragment fragment = (MpinFragment) host;
                dialog.dismiss();
                fragment.setupOtpInput();
                return;
            }
            case 1: {
                MpinFragment fragment = (MpinFragment) host;
                dialog.dismiss();
                fragment.setupOtpInput();
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) host;
                dialog.cancel();
                fragment.requireActivity().finishAffinity();
                return;
            }
        }
    }


}
