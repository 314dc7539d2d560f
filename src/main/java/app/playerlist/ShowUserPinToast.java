/*
 * Tap callback that shows a short toast with an account's name, pass and mpin, formatted from
 * R.string.userpin_password. It does this only when the fragment's view model reports the ADMIN
 * role; for any other role the tap does nothing.
 */
package app.playerlist;

import android.content.Context;
import android.widget.Toast;

import app.ui.BetEnums;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class ShowUserPinToast extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListFragment fragment;

    public ShowUserPinToast(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Account data = (Account) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        PlayerListFragment fragment = this.fragment;
        // The role checked is the view model's, not the tapped account's.
        if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.getViewModel().getUserRole(), BetEnums.Role.ADMIN.getRole())) {
            // requireContext throws if the fragment is no longer attached, so a late tap fails
            // here.
            Context context = fragment.requireContext();
            // The name fills two of the four slots, and a null pass or mpin is shown as an empty
            // string rather than the text "null".
            Object[] args = new Object[4];
            args[0] = data.getName();
            String pass = data.getPass();
            args[1] = pass == null ? "" : pass;
            args[2] = data.getName();
            String mpin = data.getMpin();
            args[3] = mpin != null ? mpin : "";
            String message = fragment.requireContext().getResources().getString(R.string.userpin_password, args);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026 \"\"\n                    )");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
