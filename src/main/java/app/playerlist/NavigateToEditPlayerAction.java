/*
 * Stateless one-argument callback, shared through INSTANCE, that opens createPlayerFragment for an
 * existing account. Unlike CreatePlayerClickListener, it sends a bundle with update_account set to
 * true and the whole Account under user_data.
 */
package app.playerlist;

import android.os.Bundle;

import events.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

public final class NavigateToEditPlayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavigateToEditPlayerAction INSTANCE = new NavigateToEditPlayerAction();

    public NavigateToEditPlayerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Account it = (Account) value;
        // A null account throws here, before any event is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Boolean update = Boolean.TRUE;
        pairs[0] = new kotlin.Pair<>("update_account", update);
        pairs[1] = new kotlin.Pair<>("user_data", it);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        // The destination is the same one CreatePlayerClickListener uses; only the bundle tells
        // the two cases apart.
        eventBus.post(new NavigationEvent(R.id.createPlayerFragment, bundle, false));
        return kotlin.Unit.INSTANCE;
    }
}
