package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveza.andarbahar.R;

/**
 * One slot, the root ConstraintLayout, and nothing observed: Q always returns false, and
 * executeBindings only clears mDirtyFlags.
 */
@SuppressWarnings("unchecked")
public final class SingleLayoutBindingImpl extends SingleLayoutBaseBinding {

    public SingleLayoutBindingImpl(View root) {
        super(root, (ConstraintLayout) bindings(root)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag. It stays set until the first executeBindings, so
            // hasPendingBindings reports true until then.
            mDirtyFlags = 0x1L;
        }
        S();
    }
    private static Object[] bindings(View root) {
        return ViewDataBinding.P(root, 1
        	, null
        );
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean Q(Object object, int localFieldId, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
