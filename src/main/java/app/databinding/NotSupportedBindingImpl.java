/*
 * Concrete binding for the not-supported layout: it maps four slots, uses only the root, and keeps
 * one dirty bit. Unlike the MPIN binding it maps views after calling super, which works because
 * the base needs only the root view. Every method reads or writes mDirtyFlags under the instance
 * lock, and a binding pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveza.andarbahar.R;

public final class NotSupportedBindingImpl extends NotSupportedBindingBase  {

    /**
     * Slots 1 to 3 are listed so mapBindings places those views in the array, though no field
     * keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 3; the size 4 passed below is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideLine, 1);
        sViewsWithIds.put(R.id.endGuideLine, 2);
        sViewsWithIds.put(R.id.card, 3);
    }

    public NotSupportedBindingImpl(View root) {
        super(root);
        // Only slot 0, the root layout, is read, and its tag is cleared next.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this instance on the root under the dataBinding key, so the binding can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
