/*
 * Posts navigation to recordsFragment for a tapped account and sends two numbers: the account's
 * phone as mobile_number and, under user_mobile_number, the number held by the fragment's view
 * model.
 */
package app.playerlist;

import android.os.Bundle;

import events.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class NavigateToRecordsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The fragment is kept instead of the number itself, so the view model value is read at tap
     * time rather than when the adapter is built.
     */
    public final PlayerListFragment fragment;

    public NavigateToRecordsAction(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Account data = (Account) value;
        // A null account throws before anything is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        String phoneNumber = data.getPhone_number();
        PlayerListFragment fragment = this.fragment;
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair<>("mobile_number", phoneNumber);
        String userMobileNumber = fragment.getViewModel().getUserMobileNumber();
        pairs[1] = new kotlin.Pair<>("user_mobile_number", userMobileNumber);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        eventBus.post(new NavigationEvent(R.id.recordsFragment, bundle, false));
        return kotlin.Unit.INSTANCE;
    }
}
