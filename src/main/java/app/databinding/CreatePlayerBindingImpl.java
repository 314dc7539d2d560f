/*
 * Keeps five text fields of a player form in step with five string live data on a
 * CreatePlayerViewModel, in both directions. A live-data change reaches onFieldChange and sets one
 * bit of mDirtyFlags, and setViewModel sets the view-model bit. Either one leads to a scheduled
 * executeBindings, which takes and clears the bits and then reads and writes only the fields whose
 * masks match. Text the user types goes the other way, through five InverseBindingListeners that
 * copy a field's text into its live data. All of these paths share the flag word and change it
 * under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.codersroute.flexiblewidgets.FlexibleSwitch;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

@SuppressWarnings("unchecked")
public final class CreatePlayerBindingImpl extends CreatePlayerBaseBinding {

    /**
     * Maps view ids to fixed slots 6 to 16 of the array that mapBindings builds. Slots 0 to 5 are
     * not listed here; they hold the root layout and the views the constructor casts and untags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvBack, 6);
        sViewsWithIds.put(R.id.ivHeaderIcon, 7);
        sViewsWithIds.put(R.id.clMainView, 8);
        sViewsWithIds.put(R.id.etOtp, 9);
        sViewsWithIds.put(R.id.btnSendOtp, 10);
        sViewsWithIds.put(R.id.frameSwitch, 11);
        sViewsWithIds.put(R.id.switchActive, 12);
        sViewsWithIds.put(R.id.frameTrial, 13);
        sViewsWithIds.put(R.id.switchActiveTrial, 14);
        sViewsWithIds.put(R.id.otp_view, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }

    /**
     * Each field is paired with a fixed live data, the same pair executeBindings fills it from:
     * betLimitField with betLimitLiveData, playerNameField with nameLiveData, phoneField with
     * phoneLiveData, passwordField with passwordLiveData, sentOtpField with otpLiveData. If one side is
     * changed alone, a field's edits go to a different live data than the one its text comes from.
     */
    public final InverseBindingListener firstListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of betLimitField, once executeBindings has attached it
            // as the field's text watcher.
            String firstTextValue = TextViewBindingAdapter.getTextString(betLimitField);
            com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
            // With no view model, or no live data on it yet, the typed text is not stored anywhere
            // and is not replayed later.
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBetLimitLiveData = viewModel.getBetLimitLiveData();
                if ((viewModelBetLimitLiveData != null)) {
                    // The new value notifies this binding, and the next pass writes the same text
                    // back into the field. TextViewBindingAdapter.setText skips that write when
                    // the contents are unchanged, so typing does not loop.
                    viewModelBetLimitLiveData.setValue(firstTextValue);
                }
            }
        }
    };
    /**
     * Same steps as firstListener, here taking the text of playerNameField.
     */
    public final InverseBindingListener secondListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondTextValue = TextViewBindingAdapter.getTextString(playerNameField);
            com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = viewModel.getNameLiveData();
                if ((viewModelNameLiveData != null)) {
                    viewModelNameLiveData.setValue(secondTextValue);
                }
            }
        }
    };
    public final InverseBindingListener thirdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdTextValue = TextViewBindingAdapter.getTextString(phoneField);
            com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = viewModel.getPhoneLiveData();
                if ((viewModelPhoneLiveData != null)) {
                    viewModelPhoneLiveData.setValue(thirdTextValue);
                }
            }
        }
    };
    public final InverseBindingListener fourthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fourthTextValue = TextViewBindingAdapter.getTextString(passwordField);
            com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                if ((viewModelPasswordLiveData != null)) {
                    viewModelPasswordLiveData.setValue(fourthTextValue);
                }
            }
        }
    };
    /**
     * Writes into otpLiveData, which is also the source the 0x61 pass uses to fill sentOtpField.
     */
    public final InverseBindingListener fifthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fifthTextValue = TextViewBindingAdapter.getTextString(sentOtpField);
            com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpLiveData = viewModel.getOtpLiveData();
                if ((viewModelOtpLiveData != null)) {
                    viewModelOtpLiveData.setValue(fifthTextValue);
                }
            }
        }
    };

    public CreatePlayerBindingImpl(View root) {
        this(root, bindings(root));
    }
    /**
     * Casts each slot to the type the base class expects, in its parameter order; a slot holding a
     * view of another type throws ClassCastException here.
     */
    private CreatePlayerBindingImpl(View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[16], (AppCompatButton) bindings[10], (CircleImageView) bindings[6], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[7], (OtpTextView) bindings[15], (FlexibleSwitch) bindings[12], (FlexibleSwitch) bindings[14]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.betLimitField.setTag(null);
        this.playerNameField.setTag(null);
        this.phoneField.setTag(null);
        this.passwordField.setTag(null);
        this.sentOtpField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the library looks it
        // up from a view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so 0x40 alone makes the first pass read
            // all five live data, fill all five fields and attach the five listeners.
            mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; until it runs, hasPendingBindings reports true.
        requestRebind();
    }
    private static Object[] bindings(View root) {
        // 17 is the length of the returned array, slots 0 to 16; a slot whose view is absent from
        // the layout stays null.
        return ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value.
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, and a value that is not a
        // CreatePlayerViewModel throws ClassCastException.
        if (com.welveza.andarbahar.BR.viewModel == variableId) {
            setViewModel((CreatePlayerViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n:
        // 0 otp (0x1), 1 password (0x2), 2 betLimit (0x4), 3 name (0x8), 4 phone (0x10). Any other
        // id marks nothing and returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelOtpLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelBetLimitLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelPhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelOtpLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpLiveData, int fieldId) {
        // Only a whole-value change sets the bit. A true result makes the base class schedule a
        // rebind; any other field id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLiveData, int fieldId) {
        // Sets the 0x2 bit tested by the 0x62 masks in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetLimitLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBetLimitLiveData, int fieldId) {
        // Sets the 0x4 bit tested by the 0x64 masks.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(CreatePlayerViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in all five read masks. So after any new view model, null included, every
            // live data is fetched again, re-registered and its field refilled. The listeners are
            // not attached again, because 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpLiveDataD = null;
        java.lang.String viewModelPasswordLiveDataD = null;
        java.lang.String viewModelBetLimitLiveDataD = null;
        java.lang.String viewModelNameLiveDataD = null;
        java.lang.String viewModelPhoneLiveDataD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpLiveData = null;
        // The view model is read once, so all five blocks work from the same instance.
        com.welveza.andarbahar.modules.create.CreatePlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBetLimitLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 setup | 0x20 view model | 0x1 otp. The same mask guards the sentOtpField
            // update below, so the read and the write always run together. The other masks follow
            // the same pattern: 0x62 password, 0x64 betLimit, 0x68 name, 0x70 phone.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null view model leaves the live data null. The registration below then
                    // drops the old observation, and the field is given null.
                    if (viewModel != null) {
                        // read viewModel.otpLiveData
                        viewModelOtpLiveData = viewModel.getOtpLiveData();
                    }
                    // While a lifecycle owner is set on this binding, slot 0 observes this live
                    // data, and a later change comes back as onFieldChange with localFieldId 0.
                    // Passing another object replaces the earlier observation.
                    updateLiveDataRegistration(0, viewModelOtpLiveData);


                    if (viewModelOtpLiveData != null) {
                        // read viewModel.otpLiveData.getValue()
                        viewModelOtpLiveDataD = viewModelOtpLiveData.getValue();
                    }
            }
            // Example: a password change alone gives dirtyFlags 0x2. Then 0x2 & 0x61 is 0 and 0x2
            // & 0x62 is 0x2, so only this block and the passwordField write run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLiveData
                        viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordLiveData);


                    if (viewModelPasswordLiveData != null) {
                        // read viewModel.passwordLiveData.getValue()
                        viewModelPasswordLiveDataD = viewModelPasswordLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.betLimitLiveData
                        viewModelBetLimitLiveData = viewModel.getBetLimitLiveData();
                    }
                    // Slot 2 matches case 2 of onFieldChange, which sets the 0x4 bit tested by
                    // this block's mask.
                    updateLiveDataRegistration(2, viewModelBetLimitLiveData);


                    if (viewModelBetLimitLiveData != null) {
                        // read viewModel.betLimitLiveData.getValue()
                        viewModelBetLimitLiveDataD = viewModelBetLimitLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLiveData
                        viewModelNameLiveData = viewModel.getNameLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelNameLiveData);


                    if (viewModelNameLiveData != null) {
                        // read viewModel.nameLiveData.getValue()
                        viewModelNameLiveDataD = viewModelNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLiveData
                        viewModelPhoneLiveData = viewModel.getPhoneLiveData();
                    }
                    // Slot 4 matches case 4 of onFieldChange, which sets the 0x10 bit.
                    updateLiveDataRegistration(4, viewModelPhoneLiveData);


                    if (viewModelPhoneLiveData != null) {
                        // read viewModel.phoneLiveData.getValue()
                        viewModelPhoneLiveDataD = viewModelPhoneLiveData.getValue();
                    }
            }
        }
        // betLimitField is filled from betLimitLiveData, matching firstListener.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.betLimitField, viewModelBetLimitLiveDataD);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // first full binding: attach the two-way listeners

            TextViewBindingAdapter.setTextWatcher(this.betLimitField, null, null, null, firstListener);
            TextViewBindingAdapter.setTextWatcher(this.playerNameField, null, null, null, secondListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, thirdListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, fourthListener);
            TextViewBindingAdapter.setTextWatcher(this.sentOtpField, null, null, null, fifthListener);
        }
        // Unlike betLimitField, this field and the three after it are filled after their listeners
        // are attached. So on the first pass, a fill that changes the text also runs the listener,
        // which writes the same value back into its live data.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.playerNameField, viewModelNameLiveDataD);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.phoneField, viewModelPhoneLiveDataD);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordLiveDataD);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // sentOtpField is filled from otpLiveData, the same live data fifthListener writes.
            TextViewBindingAdapter.setText(this.sentOtpField, viewModelOtpLiveDataD);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpLiveData
        flag 1 (0x2L): viewModel.passwordLiveData
        flag 2 (0x4L): viewModel.betLimitLiveData
        flag 3 (0x8L): viewModel.nameLiveData
        flag 4 (0x10L): viewModel.phoneLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
