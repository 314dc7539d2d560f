/*
 * Stateless callback, shared through INSTANCE, that posts navigation to playerListFragment for the
 * given account. It passes the account's name as user_name and its phone number as mobile_number;
 * no other Account field is sent.
 */
package app.playerlist;

import android.os.Bundle;

import events.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

public final class NavigateToPlayerListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavigateToPlayerListAction INSTANCE = new NavigateToPlayerListAction();

    public NavigateToPlayerListAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Account it = (Account) value;
        // Throws on a null account, so no event is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        // Name and number go in as read; androidx bundleOf stores a null value as a null entry
        // rather than failing.
        String name = it.getName();
        pairs[0] = new kotlin.Pair<>("user_name", name);
        String phoneNumber = it.getPhone_number();
        pairs[1] = new kotlin.Pair<>("mobile_number", phoneNumber);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        eventBus.post(new NavigationEvent(R.id.playerListFragment, bundle, false));
        return kotlin.Unit.INSTANCE;
    }
}
