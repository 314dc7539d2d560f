/*
 * Abstract binding for the security screen that holds the PIN and password entry fields, two
 * submit buttons, the close icon and three header texts as thirteen final references. The single
 * constructor assigns each one from its argument, and a subclass decides which mapped view goes
 * into which argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds thirteen final view references, each set once in the constructor.
 */
public abstract class SecurityBaseBinding extends ViewDataBinding {
    public final MaterialButton btnSubmitPin;
    public final MaterialButton btnSubmitPass;
    public final AppCompatEditText etOldPass;
    public final AppCompatEditText etNewPass;
    public final AppCompatEditText etConfirmPass;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView securityHeader;
    public final ConstraintLayout layoutRoot;
    public final AppCompatEditText etNewPin;
    public final AppCompatEditText etConfirmPin;
    public final AppCompatEditText etOldPin;
    public final AppCompatTextView tvHeaderPassword;
    public final AppCompatTextView tvHeader;

    /**
     * Parameter order differs from field order: etNewPin to etOldPin follow etConfirmPass, and
     * layoutRoot follows ivClose. Callers must keep this order, since several parameters share a
     * type and a swap would still compile.
     */
    public SecurityBaseBinding(View _root,
        MaterialButton btnSubmitPin, MaterialButton btnSubmitPass, AppCompatEditText etOldPass,
        AppCompatEditText etNewPass, AppCompatEditText etConfirmPass, AppCompatEditText etNewPin,
        AppCompatEditText etConfirmPin, AppCompatEditText etOldPin, AppCompatTextView tvHeader,
        AppCompatImageView ivClose, ConstraintLayout layoutRoot, AppCompatTextView securityHeader,
        AppCompatTextView tvHeaderPassword) {
        // A count of zero observed fields means this base registers no listeners, so any observing
        // would have to live in a subclass.
        super(null, _root, 0);
        this.btnSubmitPin = btnSubmitPin;
        this.btnSubmitPass = btnSubmitPass;
        this.etOldPass = etOldPass;
        this.etNewPass = etNewPass;
        this.etConfirmPass = etConfirmPass;
        this.etNewPin = etNewPin;
        this.etConfirmPin = etConfirmPin;
        this.etOldPin = etOldPin;
        // tvHeader and securityHeader share a type, so only the subclass's slot choice tells them
        // apart; SecurityBinding passes slot 7 here and slot 3 as securityHeader.
        this.tvHeader = tvHeader;
        this.ivClose = ivClose;
        // SecurityBinding passes slot 0 here, so layoutRoot is the same view as the bound root.
        this.layoutRoot = layoutRoot;
        this.securityHeader = securityHeader;
        this.tvHeaderPassword = tvHeaderPassword;
    }
}
