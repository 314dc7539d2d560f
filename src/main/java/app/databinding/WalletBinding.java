/*
 * Abstract base for the wallet binding: it keeps eleven final view references supplied by the
 * subclass, plus the current WalletViewModel in mViewModel. WalletBindingImpl implements
 * setViewModel, and both its amountListener and its binding pass read mViewModel. So until
 * setViewModel is called, the field is null and typed amounts are not stored anywhere.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveza.andarbahar.modules.wallet.WalletViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class WalletBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the subclass's casts; a view absent from
     * the layout leaves its field null.
     */
    public final CircleImageView backButton;
    public final AppCompatEditText amountInput;
    public final AppCompatImageView depositIcon;
    public final AppCompatImageView withdrawIcon;
    public final OtpTextView otpView;
    public final RecyclerView amountList;
    public final RecyclerView transactionList;
    public final AppCompatTextView nameText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView emptyText;
    /**
     * Replaced on every setViewModel call, and read by WalletBindingImpl's listener and binding
     * pass.
     */
    public WalletViewModel mViewModel;

    public WalletBinding(View root, de.hdodenhof.circleimageview.CircleImageView backButton, androidx.appcompat.widget.AppCompatEditText amountInput, androidx.appcompat.widget.AppCompatImageView depositIcon, androidx.appcompat.widget.AppCompatImageView withdrawIcon, in.aabhasjindal.otptextview.OtpTextView otpView, androidx.recyclerview.widget.RecyclerView amountList, androidx.recyclerview.widget.RecyclerView transactionList, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView balanceText, androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatTextView emptyText) {
        // 2 matches the two live data WalletBindingImpl registers: amountLiveData in slot 0 and
        // availableAmountLiveData in slot 1.
        super(null, root, 2);
        this.backButton = backButton;
        this.amountInput = amountInput;
        this.depositIcon = depositIcon;
        this.withdrawIcon = withdrawIcon;
        this.otpView = otpView;
        this.amountList = amountList;
        this.transactionList = transactionList;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.headerText = headerText;
        this.emptyText = emptyText;
    }

    /**
     * WalletBindingImpl stores the model, sets its view-model flag and schedules a rebind;
     * setVariable sends the viewModel id here.
     */
    public abstract void setViewModel(WalletViewModel viewModel);
}
