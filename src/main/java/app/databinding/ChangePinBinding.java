/*
 * A data binding with no variables or expressions: the constructor maps the layout's views once,
 * keeps three, tags the root with itself and marks one dirty flag. executeBindings only clears
 * that flag, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveza.andarbahar.R;

public final class ChangePinBinding extends ChangePinBaseBinding {

    /**
     * Slot 0 is the root, and ids take slots 1 to 7. That is why the array size is 8.
     */
    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.cvLogout, 1);
        ID_TO_INDEX.put(R.id.tvHeader, 2);
        ID_TO_INDEX.put(R.id.etOldPin, 3);
        ID_TO_INDEX.put(R.id.etNewPin, 4);
        ID_TO_INDEX.put(R.id.etConfirmPin, 5);
        ID_TO_INDEX.put(R.id.btnSubmit, 6);
        ID_TO_INDEX.put(R.id.ivClose, 7);
    }

    /**
     * -1 sets every bit; the constructor replaces it with 1 once super returns.
     */
    public long dirtyFlags = -1L;

    public ChangePinBinding(View rootView) {
        // The null fourth argument means no included layouts are mapped.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, ID_TO_INDEX));
    }

    // The layout's views are mapped once and handed on by index
    private ChangePinBinding(View rootView, Object[] bindings) {
        // The root, bindings[0], becomes contentLayout, cvLogout (1) becomes bgLayout and ivClose
        // (7) becomes closeImage. Slots 2 to 6 are mapped but not kept.
        super(rootView, (ConstraintLayout)bindings[1], (AppCompatImageView)bindings[7], (ConstraintLayout)bindings[0]);

        // contentLayout is the root here, so this clears the root's plain tag; the binding goes
        // under the separate R.id.dataBinding key next.
        this.contentLayout.setTag(null);

        // DataBindingUtil.getBinding reads this keyed tag to get the binding back from the root
        // view.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The only flag this class uses. executeBindings clears it and hasPendingBindings reports it.
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it in the constructor.
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks every binding dirty again, as the constructor does, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Always false, because no field is observed and no change marks this binding dirty.
        return false;
    }

}
