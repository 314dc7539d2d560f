/*
 * Injects fragments: each method copies singleton-level dependencies into the fields of one
 * fragment type. The view-model factory configuration comes from the parent activity component.
 * The component uses the singleton component for field values and uses the activity component only
 * for that delegation. Every fragment receives the app data manager, and a few also receive a Gson
 * instance or the dispatcher provider.
 */
package app.appdata;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment;
import com.welveza.andarbahar.modules.cardHistory.FragmentCardHistoryCompose;
import com.welveza.andarbahar.modules.create.CreatePlayerFragment;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.login.LoginFragment;
import com.welveza.andarbahar.modules.logout.LogoutFragment;
import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;
import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;
import com.welveza.andarbahar.modules.records.RecordsFragment;
import com.welveza.andarbahar.modules.security.SecurityFragment;
import com.welveza.andarbahar.modules.splash.SplashFragment;
import com.welveza.andarbahar.modules.wallet.WalletFragment;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public final SingletonComponentImpl singletonComponent;

    /**
     * Arguments are stored without checks. A null singleton component fails with
     * NullPointerException at the first inject call, and a null activity component fails at the
     * first factory request.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                                 ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void injectLogoutFragment(LogoutFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectCardHistoryFragment(CardHistoryFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectFragmentCardHistoryCompose(FragmentCardHistoryCompose fragmentCardHistoryCompose) {
        fragmentCardHistoryCompose.appDataManager = singletonComponent.appDataManager.get();
    }

    /**
     * Method names follow the injector interfaces they implement, so several are overloads of
     * inject that differ only by parameter type. Renaming one means changing its interface as
     * well.
     */
    @Override
    public final void inject(LoginFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
        // The login fragment also takes Gson from the singleton component, as MpinFragment and
        // HomeFragment do.
        instance.gson = singletonComponent.gson.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        homeFragment.appDataManager = singletonComponent.appDataManager.get();
        // HomeFragment receives the dispatcher provider in a field named dispatchers, while the
        // activities use dispatcherProvider.
        homeFragment.dispatchers = singletonComponent.dispatcherProvider.get();
        homeFragment.gson = singletonComponent.gson.get();
    }

    @Override
    public final void injectFragment(OnlinePlayerListFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void inject(MpinFragment fragment) {
        fragment.appDataManager = singletonComponent.appDataManager.get();
        fragment.gson = singletonComponent.gson.get();
    }

    @Override
    public final void inject(SetPinPasswordFragment fragment) {
        fragment.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void inject(PlayerListFragment fragment) {
        fragment.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectFragment(RecordsFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectSecurityFragment(SecurityFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectCreatePlayerFragment(CreatePlayerFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void inject(WalletFragment fragment) {
        fragment.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final void injectSplashFragment(SplashFragment instance) {
        instance.appDataManager = singletonComponent.appDataManager.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps fragments on the same view-model key set and view-model component
        // builder setup as their host activity. Each call still yields a new factory
        // configuration, because the activity method builds one per call.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
