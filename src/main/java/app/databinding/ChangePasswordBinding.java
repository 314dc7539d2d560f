/*
 * Binds a password-change layout to BaseCloseBinding, wiring only the two container layouts and
 * the close icon out of the views that mapBindings collects. The three password fields and the
 * submit button are located by id but kept in no field. mDirtyFlags is the only state: 0x1 after
 * construction or invalidateAll, and zero after executeBindings.
 */
package app.databinding;

import android.view.View;

public final class ChangePasswordBinding extends app.databinding.BaseCloseBinding  {

    /**
     * Gives each id a slot number; slot 0 is the root, so the seven ids use slots 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welveza.andarbahar.R.id.cvLogout, 1);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvHeader, 2);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.etOldPass, 3);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.etNewPass, 4);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.etConfirmPassword, 5);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.btnSubmit, 6);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivClose, 7);
    }

    public ChangePasswordBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ChangePasswordBinding(View root, Object[] bindings) {
        // Slot 1 goes to layoutRoot and slot 0, the root view, goes to layoutContent, following
        // the base parameter order (layoutRoot, ivClose, layoutContent).
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Because layoutContent holds the root here, this is the call that clears the root's tag.
        this.layoutContent.setTag(null);
        root.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer. hasPendingBindings() reports true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
