package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LogoutDialogBindingBase extends ViewDataBinding {


    /**
     * Layout id names map to renamed fields: parent to rootLayout, tvHeader to titleText, tvNo to
     * noButton, tvYes to yesButton.
     */
    public LogoutDialogBindingBase(View root, ConstraintLayout parent, AppCompatTextView tvHeader, MaterialButton tvNo, MaterialButton tvYes) {
        super(null, root, 0);
        this.rootLayout = parent;
        this.titleText = tvHeader;
        this.noButton = tvNo;
        this.yesButton = tvYes;
    }

    /**
     * The root container of the layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Text view displaying the dialog header or title.
     */
    public final AppCompatTextView titleText;

    /**
     * From the layout's tvNo view, paired with yesButton.
     */
    public final MaterialButton noButton;

    /**
     * Button to confirm the logout action.
     */
    public final MaterialButton yesButton;


}
