/*
 * Binds a records layout to the BaseRecordsBinding fields: a static id-to-slot table lets
 * mapBindings collect the layout's views into an array, and the private constructor hands the
 * slots it needs to the superclass. The layout has no variables or observed fields, so mDirtyFlags
 * is the only state. The constructor and invalidateAll set it to 0x1 and call requestRebind, and
 * executeBindings only clears it, which is what hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

public final class ArrowRecordsBinding extends app.databinding.BaseRecordsBinding  {

    /**
     * Keys are view resource ids and values are slots in the array that mapBindings fills; slot 0
     * is left for the layout root, so the ids start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivBg, 1);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivClose, 2);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.header, 3);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.startGuideLine, 4);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.endGuideLine, 5);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvDate, 6);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.rvRecords, 7);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivArrow, 8);
    }

    public ArrowRecordsBinding(View root) {
        // The count 9 sizes the array: slot 0 for the root plus the eight mapped ids.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ArrowRecordsBinding(View root, Object[] bindings) {
        // Slots 1, 4, 5 and 8 are found but not passed on, and tvNoData gets null because this
        // layout maps no view for it.
        super(root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , null
            );
        // layoutRoot holds slot 0, the root view, so this clears the root's tag once the views are
        // mapped.
        this.layoutRoot.setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer. hasPendingBindings() stays true until executeBindings() sets zero.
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
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
