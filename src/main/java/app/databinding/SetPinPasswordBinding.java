/*
 * Binds the PIN and password screen to a PinPasswordViewModel in both directions. executeBindings
 * reads the dirty bits, registers the view model's three LiveData in slots 0 to 2, and writes
 * their values into the matching fields. When a registered LiveData changes, onFieldChange turns
 * its slot into a bit and a new pass follows. Three InverseBindingListener watchers copy each
 * field's text back into its LiveData. Bits 0x1, 0x2 and 0x4 stand for the three LiveData, 0x8 for
 * a new view model, and 0x10 for the first or invalidated pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way pairs each entry field with a view model LiveData: confirmPasswordField with confirmPasswordLiveData,
 * pinField with mpinLiveData, and newPasswordField with newPasswordLiveData.
 */
public final class SetPinPasswordBinding extends PinPasswordBaseBinding {

    /**
     * Created once in the constructor and attached to confirmPasswordField on the first pass. The
     * same applies to the two watchers below for their own fields.
     */
    public final ConfirmPasswordWatcher confirmPasswordListener;
    public final PinWatcher pinListener;
    public final NewPasswordWatcher newPasswordListener;
    /**
     * Lists only slots 4 to 7. btnSubmit at slot 7 becomes the base's button argument, while slots
     * 4 to 6 are mapped but kept in no field.
     */
    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        // Only views without bound values are listed, from slot 4 up. Slot 0 (root) and slots 1 to
        // 3 (the PIN fields) are the views whose tags the constructor clears.
        ID_TO_INDEX.put(R.id.startGuideLine, 4);
        ID_TO_INDEX.put(R.id.endGuideLine, 5);
        ID_TO_INDEX.put(R.id.ivLogo, 6);
        ID_TO_INDEX.put(R.id.btnSubmit, 7);
    }

    /**
     * All bits are set until the constructor replaces the value with 0x10. After that, only the
     * five low bits are ever set, by the constructor, setViewModel, invalidateAll and the three
     * change handlers.
     */
    public long dirtyFlags = -1L;

    public SetPinPasswordBinding(View rootView) {
        // Size 8 covers slots 0 to 7; any slot above 7 in ID_TO_INDEX would fall outside the
        // array.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, ID_TO_INDEX));
    }

    // The layout's views are mapped once and handed on by index
    private SetPinPasswordBinding(View rootView, Object[] bindings) {
        // bindings[1] is newPasswordField, [2] is confirmPasswordField and [3] is pinField. Reordering
        // them here swaps which LiveData each field shows.
        super(rootView, (MaterialButton)bindings[7], (AppCompatEditText)bindings[2], (AppCompatEditText)bindings[3], (AppCompatEditText)bindings[1]);

        // The watchers must exist before the first bind pass, which attaches them under flag 0x10.
        this.confirmPasswordListener = new ConfirmPasswordWatcher();
        this.pinListener = new PinWatcher();
        this.newPasswordListener = new NewPasswordWatcher();
        this.confirmPasswordField.setTag(null);
        this.pinField.setTag(null);
        this.newPasswordField.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);

        // Lets a lookup from the root view return this binding.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x10 marks the first pass. Every mask below includes it, so that pass attaches the
            // watchers and loads all three values.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        // Snapshot the flags and clear them under the lock, so a change marked during this pass is
        // kept for the next one.
        long dirtyFlags = 0x0;
        // Each value stays null when its LiveData or the view model is null, so a pass with no
        // view model writes null text into the matching field.
        String mpinLiveDataD = null;
        String newPasswordLiveDataD = null;
        String confirmPasswordLiveDataD = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> mpinLiveData = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs at the same time.
        PinPasswordViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<String> newPasswordLiveData = null;
        androidx.lifecycle.MutableLiveData<String> confirmPasswordLiveData = null;

        // 0x1f is the union of all five flags, so any pending change reads the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1: first pass, new view model, or an mpinLiveData change.
            if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model mpinLiveData stays null, and the registration call below
                // then leaves slot 0 observing nothing.
                if (viewModel != null) {
                    // read viewModel.mpinLiveData
                    mpinLiveData = viewModel.getMpinLiveData();
                }
                // Slot 0 is the id onFieldChange routes to onChangeViewModelMpinLiveData.
                updateLiveDataRegistration(0, mpinLiveData);


                // getValue returns null until the LiveData has been given a value, and that null
                // then reaches pinField below.
                if (mpinLiveData != null) {
                    // read viewModel.mpinLiveData.getValue()
                    mpinLiveDataD = mpinLiveData.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: first pass, new view model, or a newPasswordLiveData change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordLiveData
                    newPasswordLiveData = viewModel.getNewPasswordLiveData();
                }
                // Slot 1 is the id onFieldChange routes to onChangeViewModelNewPasswordLiveData.
                updateLiveDataRegistration(1, newPasswordLiveData);


                if (newPasswordLiveData != null) {
                    // read viewModel.newPasswordLiveData.getValue()
                    newPasswordLiveDataD = newPasswordLiveData.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: first pass, new view model, or a confirmPasswordLiveData change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordLiveData
                    confirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
                }
                // Slot 2 is the id onFieldChange routes to onChangeViewModelConfirmPasswordLiveData.
                updateLiveDataRegistration(2, confirmPasswordLiveData);


                if (confirmPasswordLiveData != null) {
                    // read viewModel.confirmPasswordLiveData.getValue()
                    confirmPasswordLiveDataD = confirmPasswordLiveData.getValue();
                }
            }
        }
        // Example: after a confirmPasswordLiveData change dirtyFlags is 0x4. 0x4 & 0x1c is
        // nonzero, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so only confirmPasswordField is
        // rewritten and the other two keep their text.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordField, confirmPasswordLiveDataD);
        }
        // Only on the first pass, so each field gets its watcher once. A new view model does not
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the last argument is set, so each field's text changes reach its
            // InverseBindingListener and from there the matching LiveData.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, this.confirmPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.pinField, null, null, null, this.pinListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, this.newPasswordListener);
        }
        // On the first pass confirmPasswordField is filled before the watchers are attached, but
        // pinField and newPasswordField are filled after theirs are attached.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.pinField, mpinLiveDataD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordField, newPasswordLiveDataD);
        }
    }
    /**
     * Counts any of the five bits, so a pending LiveData change, a new view model or an
     * invalidation all report true.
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
        // 0x10 is in all three value masks and is the watcher bit, so the pass that follows
        // re-registers the LiveData, reloads all fields and attaches the watchers again.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The cast throws ClassCastException if an object of
        // another type is passed under that id.
        if (com.welveza.andarbahar.BR.viewModel == variableId) {
            setViewModel((PinPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the slot number used in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                    return onChangeViewModelMpinLiveData((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
            case 1 :
                    return onChangeViewModelNewPasswordLiveData((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
            case 2 :
                    return onChangeViewModelConfirmPasswordLiveData((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
        }
        // Returning false for an unknown slot leaves dirtyFlags unchanged, so no pass is needed
        // for it.
        return false;
    }

    private boolean onChangeViewModelMpinLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelMpinLiveData, int fieldId) {
        // Only fieldId 0 marks a change. Bit 0x1 feeds mask 0x19, which refreshes pinField.
        if (fieldId == 0) {
            // The OR keeps bits not yet executed; for example, a pending 0x8 followed by this
            // change gives 0x9, which still satisfies mask 0x19.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelNewPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1a, which refreshes newPasswordField.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelConfirmPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1c, which refreshes confirmPasswordField.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The new view model is stored before the bit is set, so the next pass reads this instance.
     */
    @Override
    public void setViewModel(PinPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model reloads every field. It lacks 0x10,
            // so the watchers stay as they are.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        // The pass this schedules carries bit 0x8, which re-reads all three LiveData from the new
        // view model and registers each slot with them.
        super.requestRebind();
    }
    /**
     * Copies confirmPasswordField's text into confirmPasswordLiveData. It reads viewModel at call time and does
     * nothing if the view model or confirmPasswordLiveData is null.
     */
    public class ConfirmPasswordWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SetPinPasswordBinding.this.confirmPasswordField);
            boolean viewModelJavaLangObjectNull = false;
            PinPasswordViewModel viewModel = SetPinPasswordBinding.this.viewModel;

            // True when viewModel is not null; only then is the LiveData fetched and written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> confirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
                if (confirmPasswordLiveData != null) {
                    confirmPasswordLiveData.setValue(callbackArg_0);
                }
            }
        }
    }
    /**
     * Copies pinField's text into mpinLiveData. It does nothing if the view model or
     * mpinLiveData is null.
     */
    public class PinWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            // Like the other two watchers, it looks up the view model when the text changes, not
            // when the watcher is created, so edits go to whichever view model is set at that
            // moment.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SetPinPasswordBinding.this.pinField);
            boolean viewModelJavaLangObjectNull = false;
            PinPasswordViewModel viewModel = SetPinPasswordBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> mpinLiveData = viewModel.getMpinLiveData();
                if (mpinLiveData != null) {
                    // MutableLiveData.setValue must run on the main thread; here it is reached
                    // from the field's text-change callback.
                    mpinLiveData.setValue(callbackArg_0);
                }
            }
        }
    }
    /**
     * Copies newPasswordField's text into newPasswordLiveData. It does nothing if the view model or
     * newPasswordLiveData is null.
     */
    public class NewPasswordWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SetPinPasswordBinding.this.newPasswordField);
            boolean viewModelJavaLangObjectNull = false;
            PinPasswordViewModel viewModel = SetPinPasswordBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> newPasswordLiveData = viewModel.getNewPasswordLiveData();
                if (newPasswordLiveData != null) {
                    // The new value notifies the slot 1 registration, which sets bit 0x2 and leads
                    // to a pass that writes the value back into newPasswordField.
                    newPasswordLiveData.setValue(callbackArg_0);
                }
            }
        }
    }
}
