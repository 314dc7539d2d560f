/*
 * Handles a dialog button that opens the given URL with an ACTION_VIEW intent from the fragment's
 * activity. It then finishes that activity and every activity below it in the task.
 */
package app.mpin;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

public final class UrlOpenClickListener implements DialogInterface.OnClickListener {

    public final MpinFragment fragment;

    public final String url;

    public UrlOpenClickListener(MpinFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    // Opens the given url and closes the app.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        // Runs after startActivity, so the viewer is launched before the app's activities close.
        fragment.requireActivity().finishAffinity();
    }


}
