/*
 * Keeps final references to the submit button and the two text inputs, plus a LoginViewModel
 * variable that stays null until setViewModel, implemented in LoginBindingImpl, stores a value.
 * The password parameter goes to passwordEditText and username to usernameEditText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.modules.login.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {


    public LoginBindingBase(View root, MaterialButton btnSubmit, AppCompatEditText password, AppCompatEditText username) {
        super(null, root, 2);
        this.btnSubmit = btnSubmit;
        this.passwordEditText = password;
        this.usernameEditText = username;
    }
    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel viewModel;

    public final MaterialButton btnSubmit;

    public final AppCompatEditText passwordEditText;

    public final AppCompatEditText usernameEditText;


}
