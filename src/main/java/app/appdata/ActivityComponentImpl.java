/*
 * Supplies the per-activity component: it fills the injected fields of both activities from
 * singleton-level providers, prepares the view-model factory configuration, and hands out fragment
 * component builders. Dependencies flow downward. This component keeps the singleton and retained
 * components it was built with and passes them, plus itself where needed, to every builder it
 * creates. That way each child reaches the same singleton component.
 */
package app.appdata;

import dagger.internal.SetBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.socket.SocketManager;

import com.welveza.andarbahar.navHosts.HomeActivity;
import com.welveza.andarbahar.navHosts.MainActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Kept as a field so child builders receive this exact instance as their parent.
     */
    public final ActivityComponentImpl selfComponent = this;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Fields are written straight from the singleton component's providers with no null
        // checks, so each activity holds whatever those providers return.
        mainActivity.dispatcherProvider = singletonComponent.dispatcherProvider.get();
        mainActivity.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectHomeActivity(HomeActivity homeActivity) {
        homeActivity.dispatcherProvider = singletonComponent.dispatcherProvider.get();
        homeActivity.appDataManager = singletonComponent.appDataManager.get();
        // The socket manager is requested here but not stored on the activity.
        SocketManager socketManager = singletonComponent.socketManager.get();
        homeActivity.networkConnectionManager = singletonComponent.networkConnectionManager.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Sized for the eleven view model class names added below; these strings must match the
        // keys that ViewModelComponentImpl puts in its map.
        SetBuilder<String> keys = SetBuilder.newSetBuilder(11);
        keys.add("com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel");
        keys.add("com.welveza.andarbahar.modules.create.CreatePlayerViewModel");
        keys.add("com.welveza.andarbahar.modules.home.HomeViewModel");
        keys.add("com.welveza.andarbahar.modules.login.LoginViewModel");
        keys.add("com.welveza.andarbahar.modules.pinPassword.MPinViewModel");
        keys.add("com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel");
        keys.add("com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel");
        keys.add("com.welveza.andarbahar.modules.playerList.PlayerListViewModel");
        keys.add("com.welveza.andarbahar.modules.records.RecordsViewModel");
        keys.add("com.welveza.andarbahar.modules.security.SecurityViewModel");
        keys.add("com.welveza.andarbahar.modules.wallet.WalletViewModel");
        Set set = keys.build();
        // Every call creates a new view-model component builder that carries this activity
        // component's singleton and retained components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // Passing this component as the parent lets fragment components delegate activity-level
        // requests back to it.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.selfComponent);
    }
}
