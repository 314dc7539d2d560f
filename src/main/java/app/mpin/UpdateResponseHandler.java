/*
 * Routes an update-check response for MpinFragment by its status string. Statuses "1" and "2" show
 * the update dialog with the response URL. Status "3" shows an information alert whose OK button
 * leads to the OTP input, and "0" or any other status goes straight to setupOtpInput. A null value
 * returns early.
 */
package app.mpin;

import android.app.AlertDialog;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MpinFragment fragment;

    public UpdateResponseHandler(MpinFragment mpinFragment) {
        super(1);
        this.fragment = mpinFragment;
    }

    @Override
    public final Unit invoke(Object consumableValue) {
        UpdateApiResponse data = (UpdateApiResponse) ((ConsumableValue) consumableValue).consume();
        if (data == null) {
            return Unit.INSTANCE;
        }
        // Each single-character status is matched by its char code, e.g. "1" hashes to 49. The
        // equals check in each case rejects other strings with the same hash, which then fall back
        // to setupOtpInput.
        switch (data.getStatus().hashCode()) {
            case 48:
                if (data.getStatus().equals("0")) {

                    fragment.setupOtpInput();
                    break;
                }
               fragment.setupOtpInput();

                break;
            case 49:
                if (data.getStatus().equals("1")) {
                    String url = data.getUrl();
                    // A missing URL becomes an empty string so showUpdateDialog never gets null;
                    // status "1" passes true and status "2" passes false as the second argument.
                    if (url == null) {
                        url = "";
                    }
                    fragment.showUpdateDialog(url, true);
                    break;
                }
                fragment.setupOtpInput();
                break;
            case 50:
                if (data.getStatus().equals("2")) {
                    String url = data.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    fragment.showUpdateDialog(url, false);
                    break;
                }
                fragment.setupOtpInput();
                break;
            case 51:
                if (data.getStatus().equals("3")) {
                    String info = data.getInfo();
                    if (info == null) {
                        // When the response carries no info text, the generic something_went_wrong
                        // string is shown instead.
                        info = fragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(info, "getString(R.string.something_went_wrong)");
                    }
                    // Without a context the alert is skipped, and the break below means
                    // setupOtpInput is not called either.
                    if (fragment.getContext() != null) {
                        // Action id 1 makes the OK button dismiss the alert and then call
                        // setupOtpInput.
                        new AlertDialog.Builder(fragment.requireContext()).setTitle(fragment.getString(R.string.important_info)).setMessage(info).setPositiveButton(R.string.ok, new DialogActionClickListener(fragment,1)).setIcon(android.R.drawable.ic_dialog_alert).show();
                        break;
                    }
                } else {
                    fragment.setupOtpInput();
                }

                break;
           default:
                fragment.setupOtpInput();
               break;
        }
        return Unit.INSTANCE;
    }
}
