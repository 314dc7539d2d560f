/*
 * Keeps the wallet screen's amountInput and nameText in step with two string live data on a
 * WalletViewModel. A live-data change reaches onFieldChange through slot 0 or 1 and sets its flag
 * bit, while setViewModel sets the view-model bit; each one schedules executeBindings. That pass
 * takes and clears the bits and refreshes only the views whose masks match. Typing in amountInput
 * runs amountListener, which writes the text back into amountLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.wallet.WalletViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binds amountInput two-way with amountLiveData, and nameText one-way from availableAmountLiveData. Flag bits
 * are 0x1 amount, 0x2 name, 0x4 view model and 0x8 setup.
 */
@SuppressWarnings("unchecked")
public final class WalletBindingImpl extends WalletBinding {

    /**
     * Maps view ids to slots 3 to 16. Slot 0 is the root layout, slot 1 nameText and slot 2
     * amountInput; the constructor untags all three.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvBack, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvCurrentBalance, 5);
        sViewsWithIds.put(R.id.clData, 6);
        sViewsWithIds.put(R.id.ivWallet, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.rvAmount, 10);
        sViewsWithIds.put(R.id.ivDeposit, 11);
        sViewsWithIds.put(R.id.ivWithdraw, 12);
        sViewsWithIds.put(R.id.otp_view, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.rvTransactions, 15);
        sViewsWithIds.put(R.id.tvNoDataFound, 16);
    }

    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of amountInput, once executeBindings has attached it.
            // With no view model or no live data, the typed text is not stored.
            String amountInputTextString = TextViewBindingAdapter.getTextString(amountInput);
            com.welveza.andarbahar.modules.wallet.WalletViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountLiveData = viewModel.getAmountLiveData();
                if ((viewModelAmountLiveData != null)) {
                    // The new value notifies this binding, and the next pass sets the same text
                    // again. setText skips that write when the contents match, so typing does not
                    // loop.
                    viewModelAmountLiveData.setValue(amountInputTextString);
                }
            }
        }
    };

    public WalletBindingImpl(View root) {
        this(root, bindings(root));
    }
    private WalletBindingImpl(View root, Object[] bindings) {
        super(root, (CircleImageView) bindings[3], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (OtpTextView) bindings[13], (RecyclerView) bindings[10], (RecyclerView) bindings[15], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16]);
        this.amountInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is in both masks 0xd and 0xe, so the first pass reads both live data, fills both
            // views and attaches amountListener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private static Object[] bindings(View root) {
        // 17 is the array length, covering slots 0 to 16.
        return ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a WalletViewModel throws
        // ClassCastException.
        if (com.welveza.andarbahar.BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration: 0 for amountLiveData, 1
        // for availableAmountLiveData. Any other slot marks nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelAvailableAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountLiveData, int fieldId) {
        // A true result makes the base class schedule a rebind; any other field id changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(WalletViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both read masks, so both live data are fetched again from the new model
            // and re-registered. A null model drops both observations and gives both views null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountLiveDataD = null;
        java.lang.String viewModelAvailableAmountLiveDataD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountLiveData = null;
        com.welveza.andarbahar.modules.wallet.WalletViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableAmountLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 setup, 0x4 view model and 0x1 amount. The same mask guards the
            // amountInput write, so the view changes only when its value was just read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountLiveData
                        viewModelAmountLiveData = viewModel.getAmountLiveData();
                    }
                    // While a lifecycle owner is set on this binding, slot 0 observes this live
                    // data and its changes come back as onFieldChange with slot 0. Passing null
                    // drops the old observation.
                    updateLiveDataRegistration(0, viewModelAmountLiveData);


                    if (viewModelAmountLiveData != null) {
                        // read viewModel.amountLiveData.getValue()
                        viewModelAmountLiveDataD = viewModelAmountLiveData.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2. Example: availableAmountLiveData changes alone, so
            // dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and amountInput is left alone, while 0x2 &
            // 0xe is 0x2 and only nameText is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableAmountLiveData
                        viewModelAvailableAmountLiveData = viewModel.getAvailableAmountLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableAmountLiveData);


                    if (viewModelAvailableAmountLiveData != null) {
                        // read viewModel.availableAmountLiveData.getValue()
                        viewModelAvailableAmountLiveDataD = viewModelAvailableAmountLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // In the first pass this fill runs before the listener is attached, so it does not
            // trigger amountListener.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountLiveDataD);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // first full binding: attach the two-way listener

            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
        }
        // nameText has no listener, so changes flow only from availableAmountLiveData to the view.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelAvailableAmountLiveDataD);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountLiveData
        flag 1 (0x2L): viewModel.availableAmountLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
