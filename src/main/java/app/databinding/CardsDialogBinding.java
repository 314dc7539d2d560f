/*
 * Binds a card dialog layout to BaseHeaderBinding: mapBindings gathers views into an array by the
 * static id table, and the private constructor passes the background view, header text, close
 * icon, root and card list to the superclass. With no variables or observed fields, the only state
 * is mDirtyFlags, set to 0x1 by the constructor and invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

public final class CardsDialogBinding extends BaseHeaderBinding  {

    /**
     * Maps each resource id to an array slot; slot 0 is reserved for the root, and slots 2, 5 and
     * 6 are looked up but never stored in a field.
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
        sViewsWithIds.put(com.welveza.andarbahar.R.id.rvCards, 7);
    }

    public CardsDialogBinding(View root) {
        // Eight slots: the root plus seven mapped ids.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private CardsDialogBinding(View root, Object[] bindings) {
        // Arguments follow the base parameter order (bgView, tvTitle, ivIcon, layoutRoot, rvList),
        // so the header in slot 4 becomes tvTitle and the close icon in slot 3 becomes ivIcon.
        super(root
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.layoutRoot.setTag(null);
        // Stores this binding under the dataBinding tag so it can later be retrieved from the root
        // view.
        root.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer, which has already run. hasPendingBindings() returns true until
                // executeBindings() runs.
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
