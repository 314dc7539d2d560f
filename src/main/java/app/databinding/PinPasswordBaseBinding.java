/*
 * Abstract data-binding base for the screen driven by PinPasswordViewModel. The constructor passes
 * the root view to ViewDataBinding with no binding component and three observable slots. It then
 * keeps final references to a submit button and three edit fields. The view model sits in a public
 * mutable field, and setViewModel is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel;

public abstract class PinPasswordBaseBinding extends ViewDataBinding {

    /**
     * Named viewModel, not mViewModel as in the other base binding, so subclass code must use this
     * exact name; it starts null until setViewModel assigns it.
     */
    public PinPasswordViewModel viewModel;

    public PinPasswordBaseBinding(View view, MaterialButton submitButton, AppCompatEditText confirmPasswordField, AppCompatEditText pinField,
                                  AppCompatEditText newPasswordField) {
        // 3 matches the observed slots SetPinPasswordBinding routes through onFieldChange (ids 0, 1 and 2). A
        // subclass watching more needs a larger count.
        super(null, view, 3);
        this.submitButton = submitButton;
        this.confirmPasswordField = confirmPasswordField;
        this.pinField = pinField;
        this.newPasswordField = newPasswordField;
    }

    public abstract void setViewModel(PinPasswordViewModel viewModel);

    public final MaterialButton submitButton;
    public final AppCompatEditText confirmPasswordField;
    public final AppCompatEditText pinField;
    public final AppCompatEditText newPasswordField;
}
