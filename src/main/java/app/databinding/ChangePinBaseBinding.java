/*
 * Holds the three views of the change-PIN layout that code reaches by field; a subclass finds them
 * in the inflated layout and passes them up. The null passed to super means no
 * DataBindingComponent is supplied.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Final view references, set once. The 0 matches ChangePinBinding, whose onFieldChange observes nothing.
 */
public abstract class ChangePinBaseBinding extends ViewDataBinding {

    public ChangePinBaseBinding(View view, ConstraintLayout bgLayout, AppCompatImageView closeImage, ConstraintLayout contentLayout) {
        super(null, view, 0);
        this.bgLayout = bgLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
    }

    public final ConstraintLayout bgLayout;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout contentLayout;
}
