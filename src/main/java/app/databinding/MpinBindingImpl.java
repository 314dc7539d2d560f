/*
 * Concrete MPIN binding that finds the layout's views once, hands six of them to the base class,
 * and tracks a single dirty bit. The layout binds no variables, so a binding pass only clears that
 * bit. hasPendingBindings, invalidateAll and executeBindings all read or write mDirtyFlags under
 * the instance lock. The constructor assigns every field before requestRebind schedules the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class MpinBindingImpl extends MpinBindingBase  {

    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 is left for
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 9; the size 10 passed below is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogout, 1);
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvIdDetails, 5);
        sViewsWithIds.put(R.id.tvVersion, 6);
        sViewsWithIds.put(R.id.otp_view, 7);
        sViewsWithIds.put(R.id.etDummy, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }

    public MpinBindingImpl(View root) {
        // Maps the views before delegating, because the base constructor needs them as arguments
        // and no statement may run before a this or super call.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private MpinBindingImpl(View root, Object[] bindings) {
        // Argument order must follow the base constructor, reading slots 9, 8, 1, 7, 5 and 6 in
        // that order.
        super(root, (MaterialButton) bindings[9], (AppCompatEditText) bindings[8], (CircleImageView) bindings[1],
                (OtpTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup on the root view return this binding.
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
