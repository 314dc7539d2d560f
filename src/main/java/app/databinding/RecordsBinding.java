/*
 * Binds a records layout to BaseRecordsBinding, like the date and arrow variants, but with a
 * no-data text view, so tvNoData is set here rather than left null. mapBindings fills a ten-slot
 * array from the static id table, and the constructor forwards six of those views. mDirtyFlags is
 * the only state: 0x1 from the constructor or invalidateAll, and zero after executeBindings.
 */
package app.databinding;

import android.view.View;

public final class RecordsBinding extends app.databinding.BaseRecordsBinding  {

    /**
     * Slot 0 is the root; here tvNoDataFound takes slot 8 and ivArrow slot 9, so the array below
     * needs ten slots.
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
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvNoDataFound, 8);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivArrow, 9);
    }

    public RecordsBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private RecordsBinding(View root, Object[] bindings) {
        // Slot 8 becomes tvNoData; slots 1, 4, 5 and 9 are found but kept in no field.
        super(root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.layoutRoot.setTag(null);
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
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
