/*
 * Concrete splash binding that maps only the root view, passes it to the base class, and keeps one
 * dirty bit under the instance lock. A static helper builds the views array, because the super
 * call must come first and no statement may run before it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveza.andarbahar.R;

/**
 * One slot, the root ConstraintLayout, and nothing observed: onFieldChange always returns false, and
 * executeBindings only clears mDirtyFlags.
 */
@SuppressWarnings("unchecked")
public final class SplashBindingImpl extends SplashBaseBinding {

    public SplashBindingImpl(View root) {
        super(root, (ConstraintLayout) bindings(root)[0]);
        // rootLayout and root are the same view here, so this clears the root's plain tag; the
        // keyed dataBinding tag is set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag. It stays set until the first executeBindings, so
            // hasPendingBindings reports true until then.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private static Object[] bindings(View root) {
        // Size 1 holds only slot 0, the root, and the null id map means no child view is looked up
        // by id.
        return ViewDataBinding.mapBindings(null, root, 1, null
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

    /**
     * Marks every binding dirty again, as the constructor does, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
