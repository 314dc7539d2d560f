/*
 * Abstract binding for a layout that exposes no view fields, passing zero observed fields up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotSupportedBindingBase extends ViewDataBinding {

    /**
     * Holds no view fields, so subclasses call this before reading the bindings array.
     */
    public NotSupportedBindingBase(View root) {
        super(null, root, 0);
    }

}
