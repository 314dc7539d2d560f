/*
 * Abstract splash-screen binding that keeps the root ConstraintLayout as its one final field,
 * assigned once the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one root ConstraintLayout. The 0 passed up means nothing is observed.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    public SplashBaseBinding(View view, ConstraintLayout rootLayout) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
