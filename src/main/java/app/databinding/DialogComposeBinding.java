/*
 * Binds a dialog layout to BaseTopBinding and keeps only the root constraint layout; the other
 * seven mapped views, including the top container and the compose view, are found by mapBindings
 * but stored nowhere. There are no variables or observed fields. mDirtyFlags is 0x4 after the
 * constructor or invalidateAll, and executeBindings clears it to zero.
 */
package app.databinding;

import android.view.View;

public final class DialogComposeBinding extends app.databinding.BaseTopBinding  {

    /**
     * Maps each id to its slot; slot 0 is taken by the root, so numbering starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welveza.andarbahar.R.id.bgView, 1);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivBg, 2);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivClose, 3);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.header, 4);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.startGuideLine, 5);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.endGuideLine, 6);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.clTop, 7);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.composeTopView, 8);
    }

    public DialogComposeBinding(View root) {
        // Nine slots: the root and eight ids.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private DialogComposeBinding(View root, Object[] bindings) {
        // Only slot 0 is forwarded, as layoutRoot.
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        root.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
        synchronized(this) {
                // Starts with bit 0x4 rather than the 0x1 of the sibling bindings. Any nonzero
                // value makes hasPendingBindings() return true until executeBindings() clears it.
                mDirtyFlags = 0x4L;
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
            // Same value as the constructor; hasPendingBindings only tests for nonzero, so the
            // specific bit does not change its answer.
            mDirtyFlags = 0x4L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
