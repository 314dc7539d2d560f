package app.playerlist;

import android.content.Context;
import android.widget.Toast;

import app.ui.BetEnums;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class ShowUserPinToast extends oc.k_2 implements nc.l_2 {
    public final PlayerListFragment fragment;

    public ShowUserPinToast(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Account data = (Account) value;
        oc.j_2.f(data, "data");
        int index = PlayerListFragment.DEFAULT_INDEX;
        PlayerListFragment fragment = this.fragment;
        if (oc.j_2.a(fragment.getViewModel().lastTimeZone, BetEnums.Role.ADMIN.getRole())) {
            Context context = com.welveza.andarbahar.R();
            Object[] args = new Object[4];
            args[0] = data.getName();
            String pass = data.getPass();
            args[1] = pass == null ? "" : pass;
            args[2] = data.getName();
            String mpin = data.getMpin();
            args[3] = mpin != null ? mpin : "";
            String message = com.welveza.andarbahar.R().getResources().getString(R.string.userpin_password, args);
            oc.j_2.e(message, "getString(\n             \u2026 \"\"\n                    )");
            Toast.makeText(context, message, 0).show();
        }
        return bc.p_2.a;
    }
}
