package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel;

public abstract class SetPinPasswordBaseBinding extends ViewDataBinding {

    /**
     * Public and set through setViewModel. If it is null, the bound text stays null.
     */
    public PinPasswordViewModel viewModel;

    public SetPinPasswordBaseBinding(View view, MaterialButton submitButton, AppCompatEditText oldPinField, AppCompatEditText newPinField,
                                  AppCompatEditText confirmPinField) {
        // 3 matches the observed slots SetPinPasswordBinding routes through onFieldChange (ids 0, 1 and 2). A
        // subclass watching more needs a larger count.
        super(null, view, 3);
        this.submitButton = submitButton;
        this.oldPinField = oldPinField;
        this.newPinField = newPinField;
        this.confirmPinField = confirmPinField;
    }

    public abstract void setViewModel(PinPasswordViewModel viewModel);

    public final MaterialButton submitButton;
    public final AppCompatEditText oldPinField;
    public final AppCompatEditText newPinField;
    public final AppCompatEditText confirmPinField;
}
