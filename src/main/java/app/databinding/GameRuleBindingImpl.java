/*
 * Builds a GameRuleBinding from an inflated view tree. mapBindings returns the view array, the
 * chosen views go to the base class, and one binding pass is scheduled. The layout has no
 * expressions and no observed data, so a pass does nothing but clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveza.andarbahar.R;

@SuppressWarnings("unchecked")
public final class GameRuleBindingImpl extends GameRuleBinding {

    /**
     * Maps view ids to slots 1 to 11; slot 0 is the root layout, which the constructor reads and
     * untags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.startGuideLine, 4);
        sViewsWithIds.put(R.id.endGuideLine, 5);
        sViewsWithIds.put(R.id.tvGameRule, 6);
        sViewsWithIds.put(R.id.tvOne, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.tvThree, 9);
        sViewsWithIds.put(R.id.tvFour, 10);
        sViewsWithIds.put(R.id.tvPayouts, 11);
    }

    public GameRuleBindingImpl(View root) {
        this(root, bindings(root));
    }
    private GameRuleBindingImpl(View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, slot 3 titleView and slot 2 iconView; the other views follow
        // the base-class parameter order.
        super(root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag this binding uses; it marks the single pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private static Object[] bindings(View root) {
        // 12 is the array length, covering slots 0 to 11.
        return ViewDataBinding.mapBindings(null, root, 12, null
            , sViewsWithIds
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
        // No live data is registered, so no slot can ever report a change.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There is nothing to write. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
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
