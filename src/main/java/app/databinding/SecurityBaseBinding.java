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
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;
    public final AppCompatEditText etOldPass;
    public final AppCompatEditText etNewPass;
    public final AppCompatEditText etConfirmPass;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvInfo;
    public final ConstraintLayout layoutRoot;
    public final AppCompatEditText etInputD;
    public final AppCompatEditText etInputE;
    public final AppCompatEditText etInputF;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvHeader;

    /**
     * Parameter order differs from field order: etInputD to etInputF follow etConfirmPass, and
     * layoutRoot follows ivClose. Callers must keep this order, since several parameters share a
     * type and a swap would still compile.
     */
    public SecurityBaseBinding(View _root,
        MaterialButton btnCancel, MaterialButton btnSubmit, AppCompatEditText etOldPass,
        AppCompatEditText etNewPass, AppCompatEditText etConfirmPass, AppCompatEditText etInputD,
        AppCompatEditText etInputE, AppCompatEditText etInputF, AppCompatTextView tvHeader,
        AppCompatImageView ivClose, ConstraintLayout layoutRoot, AppCompatTextView tvInfo,
        AppCompatTextView tvError) {
        super(null, _root, 0);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etOldPass = etOldPass;
        this.etNewPass = etNewPass;
        this.etConfirmPass = etConfirmPass;
        this.etInputD = etInputD;
        this.etInputE = etInputE;
        this.etInputF = etInputF;
        this.tvHeader = tvHeader;
        this.ivClose = ivClose;
        this.layoutRoot = layoutRoot;
        this.tvInfo = tvInfo;
        this.tvError = tvError;
    }
}
