package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t_2;

import com.google.android.material.button.MaterialButton;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.login.LoginViewModel;

import adapters.TextBindingAdapter;

public final class LoginBindingImpl extends LoginBindingBase  {

    /**
     * Fills array slots 3 to 6. The size 7 passed below must exceed the highest slot read,
     * bindings[6].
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
    public final InverseBindingListener username = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String userNameValues = TextBindingAdapter.getTextString(usernameEditText);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.message != null) {
                viewModel.message.j(userNameValues);
            }
        }
    };
    /**
     * Writes password edits into viewModel.errorMessage, and does nothing while the view model or
     * that field is null.
     */
    public final InverseBindingListener password = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String passwordInputValue = TextBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.errorMessage != null) {
                viewModel.errorMessage.j(passwordInputValue);
            }
        }
    };

    public LoginBindingImpl(View root) {
        this(root, ViewDataBinding.P(root, 7, sViewsWithIds));
    }

    private LoginBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes usernameEditText and slot 1 passwordEditText; swapping them still
        // compiles.
        super(root, (MaterialButton) bindings[6], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1]);
        this.usernameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value with flag 3 alone. Both 0xd and 0xe include 0x8, so
        // the first pass reads both fields, sets both texts and attaches the text watchers.
        synchronized(this) {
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

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model refreshes both texts and
            // re-registers both fields.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public boolean Q(Object object, int localFieldId, int fieldId) {
        // Ids 0 and 1 must match the updateLiveDataRegistration indices used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((t_2<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((t_2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(t_2<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(t_2<java.lang.String> ViewModelErrorMessage, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingVieweGetValueUserusernametoString = null;
        t_2<java.lang.String> ViewModelMessage = null;
        t_2<java.lang.String> ViewModelErrorMessage1 = null;
        java.lang.String androidxDatabindingVieweGetValueUserpassword = null;
        LoginViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessage
                    ViewModelErrorMessage1 = viewModel.errorMessage;
                }
                // Called even when the field is null, so id 0 always tracks the current view
                // model's field.
                this.updateLiveDataRegistration(0, ViewModelErrorMessage1);


                if (ViewModelErrorMessage1 != null) {
                    // read viewModel.errorMessage.getValue()
                    androidxDatabindingVieweGetValueUserpassword = ViewModelErrorMessage1.d();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        ViewModelMessage = viewModel.message;
                    }
                this.updateLiveDataRegistration(1, ViewModelMessage);


                    if (ViewModelMessage != null) {
                        // read viewModel.message.getValue()
                        androidxDatabindingVieweGetValueUserusernametoString = ViewModelMessage.d();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.usernameEditText, androidxDatabindingVieweGetValueUserusernametoString);
        }
        // Flag 3 is set only by the constructor, so the watchers are attached once rather than on
        // every change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.usernameEditText, username);
            TextBindingAdapter.setTextWatcher(this.passwordEditText, password);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.passwordEditText, androidxDatabindingVieweGetValueUserpassword);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
