/*
 * Concrete security-screen binding that maps eighteen views by id plus the root, passes thirteen
 * of them to SecurityBaseBinding, and keeps one dirty bit. The public constructor runs mapBindings
 * once and a private one unpacks the array, since super must be the first statement. No variables
 * or observables exist, so executeBindings only clears dirtyFlags. Every read or write of
 * dirtyFlags takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.R;

public final class SecurityBinding extends SecurityBaseBinding {

    /**
     * Each view id maps to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * slots run from 1 to 18.
     */
    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.ivBg, 1);
        ID_TO_INDEX.put(R.id.ivClose, 2);
        ID_TO_INDEX.put(R.id.header, 3);
        ID_TO_INDEX.put(R.id.startGuideLine, 4);
        ID_TO_INDEX.put(R.id.endGuideLine, 5);
        ID_TO_INDEX.put(R.id.clTop, 6);
        ID_TO_INDEX.put(R.id.tvHeader, 7);
        ID_TO_INDEX.put(R.id.etOldPin, 8);
        ID_TO_INDEX.put(R.id.etNewPin, 9);
        ID_TO_INDEX.put(R.id.etConfirmPin, 10);
        ID_TO_INDEX.put(R.id.btnSubmit, 11);
        ID_TO_INDEX.put(R.id.border, 12);
        ID_TO_INDEX.put(R.id.clBottom, 13);
        ID_TO_INDEX.put(R.id.tvHeaderPassword, 14);
        ID_TO_INDEX.put(R.id.etOldPass, 15);
        ID_TO_INDEX.put(R.id.etNewPass, 16);
        ID_TO_INDEX.put(R.id.etConfirmPass, 17);
        ID_TO_INDEX.put(R.id.btnSubmitPass, 18);
    }

    /**
     * Starts at -1, all bits set, so the binding reads as dirty until the constructor narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    public SecurityBinding(View rootView) {
        // 19 must stay one above the highest slot in ID_TO_INDEX (18), or that view falls outside
        // the array.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 19, null, ID_TO_INDEX));
    }

    // The layout's views are mapped once and handed on by index
    private SecurityBinding(View rootView, Object[] bindings) {
        // The indices must agree with ID_TO_INDEX, e.g. btnSubmit is 11 and btnSubmitPass is 18.
        // Slots 1, 4, 5, 6, 12 and 13 are mapped but not passed on.
        super(rootView, (MaterialButton)bindings[11], (MaterialButton)bindings[18], (AppCompatEditText)bindings[15], (AppCompatEditText)bindings[16], (AppCompatEditText)bindings[17], (AppCompatEditText)bindings[9], (AppCompatEditText)bindings[10], (AppCompatEditText)bindings[8], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[14]);

        // layoutRoot is slot 0, the root, so this clears the root's plain tag; the keyed tag set
        // on the next statement is separate.
        this.layoutRoot.setTag(null);

        // Stores this binding on the root under the dataBinding key, so a lookup from the view
        // returns this instance.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only flag this class uses. executeBindings clears it and hasPendingBindings reports it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * Clears the flag under the same lock that hasPendingBindings uses; Java does not guarantee
     * that a write to a non-volatile long is atomic without it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll until the next pass.
     */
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

    /**
     * Returns false for every id, so setting a variable on this binding has no effect and callers
     * see the id as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Always false, because no field is observed here and no change can mark this binding
        // dirty.
        return false;
    }

}
