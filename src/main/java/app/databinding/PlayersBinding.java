/*
 * Binds a player list screen to PlayersBindingBase: the static table gives each view id a slot,
 * mapBindings fills an eleven-slot array from the root, and the private constructor forwards nine
 * of those views to the superclass. This class does not store the root itself; it clears the
 * root's tag through a cast of slot 0. mDirtyFlags is the only state here: 0x1 after the
 * constructor or invalidateAll, and zero after executeBindings.
 */
package app.databinding;

import android.view.View;

public final class PlayersBinding extends app.databinding.PlayersBindingBase  {

    /**
     * Assigns slots 1 to 10 to ten ids; slot 0 is the root, and slot 10 is mapped but not
     * forwarded.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welveza.andarbahar.R.id.cvBack, 1);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.cvCreate, 2);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivHeaderIcon, 3);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.etSearch, 4);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.llHeader, 5);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvLineHeader, 6);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvLineSubHeader, 7);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.rvPlayers, 8);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.tvNoDataFound, 9);
        sViewsWithIds.put(com.welveza.andarbahar.R.id.ivArrow, 10);
    }

    public PlayersBinding(View root) {
        // Eleven slots: the root plus ten ids.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private PlayersBinding(View root, Object[] bindings) {
        // Arguments are passed in this order, not slot order: slot 4 comes before slot 3 and slot
        // 8 before slots 6, 7 and 9, so reordering the table alone does not rewire the fields.
        super(root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(com.welveza.andarbahar.R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers have already run at this point, so this replaces the all-ones
                // start value. hasPendingBindings() reports true until executeBindings() clears it.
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
        // No observables are registered, so this reports no change.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
