/*
 * Common base for bindings with a close button and two constraint layouts: it stores the three
 * views it is handed in final fields and passes the root to ViewDataBinding with no component and
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCloseBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutRoot;

    public BaseCloseBinding(View _root,
        ConstraintLayout layoutRoot, AppCompatImageView ivClose,
        ConstraintLayout layoutContent) {
        super(null, _root, 0);
        this.layoutRoot = layoutRoot;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
    }
}
