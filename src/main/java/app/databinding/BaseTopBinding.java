/*
 * Minimal base binding that keeps only the root constraint layout and passes the root to
 * ViewDataBinding with no component and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTopBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;

    public BaseTopBinding(View _root,
        ConstraintLayout layoutRoot) {
        super(null, _root, 0);
        this.layoutRoot = layoutRoot;
    }
}
