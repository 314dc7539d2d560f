package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    /**
     * Holds no view fields, so subclasses call this before reading the bindings array.
     */
    public CardBindingBase(View root) {
        super(null, root, 0);
    }

}
