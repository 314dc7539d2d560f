package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.codersroute.flexiblewidgets.FlexibleSwitch;
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Base for the create-player binding. View references are final and set once, and the view model
 * is supplied later through setViewModel.
 */
public abstract class CreatePlayerBaseBinding extends ViewDataBinding {

    public CreatePlayerViewModel mViewModel;

    /**
     * Arguments are positional and many share a type. Swapping two AppCompatEditText or
     * FlexibleSwitch arguments still compiles but binds the wrong view.
     */
    public CreatePlayerBaseBinding(View view, AppCompatButton saveButton, AppCompatButton sendOtpButton, CircleImageView backImage,
                                   AppCompatEditText betLimitField, AppCompatEditText nameField, AppCompatEditText phoneField,
                                   AppCompatEditText otpField, AppCompatEditText passwordField, AppCompatEditText sentOtpField,
                                   AppCompatTextView titleText, OtpTextView otpView, FlexibleSwitch activeSwitch,
                                   FlexibleSwitch trialSwitch) {
        // A subclass's observed slot ids must stay below this count, so 0 to 4.
        super(null, view, 5);
        this.saveButton = saveButton;
        this.sendOtpButton = sendOtpButton;
        this.backImage = backImage;
        this.betLimitField = betLimitField;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.otpField = otpField;
        this.passwordField = passwordField;
        this.sentOtpField = sentOtpField;
        this.titleText = titleText;
        this.otpView = otpView;
        this.activeSwitch = activeSwitch;
        this.trialSwitch = trialSwitch;
    }

    /**
     * Abstract, so each layout binding decides which dirty flags a new view model sets.
     */
    public abstract void setViewModel(CreatePlayerViewModel viewModel);

    public final AppCompatButton saveButton;
    public final AppCompatButton sendOtpButton;
    public final CircleImageView backImage;
    public final AppCompatEditText betLimitField;
    public final AppCompatEditText nameField;
    public final AppCompatEditText phoneField;
    public final AppCompatEditText otpField;
    public final AppCompatEditText passwordField;
    public final AppCompatEditText sentOtpField;
    public final AppCompatTextView titleText;
    public final OtpTextView otpView;
    public final FlexibleSwitch activeSwitch;
    public final FlexibleSwitch trialSwitch;
}
