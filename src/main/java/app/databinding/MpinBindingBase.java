/*
 * Abstract binding for the MPIN screen layout that holds six final view references, each set once
 * from a constructor argument and then read by screen code. A subclass maps the layout's views
 * into an array and passes chosen slots here, so which view ends up in which field depends
 * entirely on the subclass passing them in this constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class MpinBindingBase extends ViewDataBinding {


    /**
     * Stores each view under a renamed field: btnSubmit as submitButton, etDummy as dummyEditText,
     * ivLogout as logoutIcon, tvIdDetails as idDetailsText, tvVersion as versionText.
     */
    public MpinBindingBase(View root, MaterialButton btnSubmit, AppCompatEditText etDummy, CircleImageView ivLogout, OtpTextView otpView, AppCompatTextView tvIdDetails, AppCompatTextView tvVersion) {
        // Passes no component and a count of zero observed fields, so this base registers no
        // LiveData or observable listeners of its own.
        super(null, root, 0);
        this.submitButton = btnSubmit;
        this.dummyEditText = etDummy;
        this.logoutIcon = ivLogout;
        this.otpView = otpView;
        this.idDetailsText = tvIdDetails;
        this.versionText = tvVersion;
    }

    /**
     * Button to submit the OTP.
     */
    public final MaterialButton submitButton;

    /**
     * From the layout's etDummy view.
     */
    public final AppCompatEditText dummyEditText;

    /**
     * Logout icon.
     */
    public final CircleImageView logoutIcon;

    /**
     * OTP input view for entering the one-time password.
     */
    public final OtpTextView otpView;

    /**
     * From the layout's tvIdDetails view.
     */
    public final AppCompatTextView idDetailsText;

    /**
     * TextView displaying the app version.
     */
    public final AppCompatTextView versionText;


}
