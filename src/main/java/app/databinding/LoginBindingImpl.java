/*
 * Keeps the two login text inputs and a LoginViewModel's username and password LiveData in sync
 * both ways. Setting the view model, or a change in either LiveData, raises bits in mDirtyFlags
 * and leads to a pass of executeBindings. That pass snapshots and clears the flags, re-reads and
 * re-registers only the dirty LiveData, and copies their values into the inputs. The two
 * InverseBindingListener fields, attached as text watchers on the first pass, carry each edit back
 * into the matching LiveData. mDirtyFlags is read and written inside synchronized(this) blocks
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.login.LoginViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoginBindingImpl extends LoginBindingBase  {

    /**
     * btnSubmit comes from slot 6, which R.id.btnLogin maps to. Slots 0 to 2 are not listed here;
     * the constructor reads them as the root layout and the two inputs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideLine, 3);
        sViewsWithIds.put(R.id.endGuideLine, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
    }

    // writes the edited text back into the view model
    public final InverseBindingListener password = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String passwordInputValue = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // Edits made while no view model or password LiveData is set stay only in the input.
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(passwordInputValue);
            }
        }
    };
    /**
     * Writes username edits into viewModel.username, and does nothing while the view model or
     * that field is null.
     */
    public final InverseBindingListener username = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String userNameValues = TextViewBindingAdapter.getTextString(usernameEditText);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.getUsername() != null) {
                viewModel.getUsername().setValue(userNameValues);
            }
        }
    };

    /**
     * Asks for 7 slots, one more than the highest index, 6, in sViewsWithIds.
     */
    public LoginBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private LoginBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes passwordEditText and slot 1 usernameEditText; swapping them still
        // compiles.
        super(root, (MaterialButton) bindings[6], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1]);
        this.passwordEditText.setTag(null);
        this.usernameEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is flag 3. With only that bit set, the first pass still takes both setText
                // branches, because 0xd and 0xe each contain 0x8.
                this.mDirtyFlags = 0x8L;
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a LoginViewModel fails at the cast with ClassCastException; null is
        // accepted and clears the view model.
        if (com.welveza.andarbahar.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone re-reads both LiveData, since 0xd and 0xe each contain it.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is username and 1 is password, the ids executeBindings passes to
        // updateLiveDataRegistration; returning true lets the base class schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // fieldId 0 is what a LiveData value change reports. Bit 0x2 matches only the 0xe tests,
        // so a password change rebinds only the password input.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change during the pass sets fresh
        // bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingVieweGetValueUserpassword = null;
        MutableLiveData<java.lang.String> ViewModelPassword = null;
        MutableLiveData<java.lang.String> ViewModelUsername = null;
        java.lang.String androidxDatabindingVieweGetValueUserusernametoString = null;
        LoginViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.username
                    ViewModelUsername = viewModel.getUsername();
                }
                // Runs even with a null LiveData, so replacing or clearing the view model stops
                // observing the old username LiveData.
                this.updateLiveDataRegistration(0, ViewModelUsername);


                if (ViewModelUsername != null) {
                    // read viewModel.username.getValue()
                    androidxDatabindingVieweGetValueUserusernametoString = ViewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        ViewModelPassword = viewModel.getPassword();
                    }
                this.updateLiveDataRegistration(1, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read viewModel.password.getValue()
                        androidxDatabindingVieweGetValueUserpassword = ViewModelPassword.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so an edit
        // echoed back through the LiveData does not rewrite the input.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, androidxDatabindingVieweGetValueUserpassword);
        }
        // Only passes carrying 0x8, from the constructor or invalidateAll, attach the watchers.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, password);
            TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, username);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.usernameEditText, androidxDatabindingVieweGetValueUserusernametoString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
