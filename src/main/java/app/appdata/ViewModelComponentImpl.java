/*
 * Creates the app's view models for one view-model component, which holds a single
 * SavedStateHandle. The constructor makes one switching provider per view model and tags each with
 * a numeric id. getHiltViewModelMap publishes those providers under class-name keys, and a
 * provider's get runs the switch that builds the matching view model from the saved state handle
 * and singleton dependencies. Ids, map keys and switch cases must stay in step.
 */
package app.appdata;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import dagger.internal.MapBuilder;
import app.network.api.AppRepositoryContract;
import app.socket.SocketManager;

import com.google.gson.Gson;
import com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel;
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel;
import com.welveza.andarbahar.modules.home.HomeViewModel;
import com.welveza.andarbahar.modules.login.LoginViewModel;
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel;
import com.welveza.andarbahar.modules.pinPassword.MPinViewModel;
import com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel;
import com.welveza.andarbahar.modules.playerList.PlayerListViewModel;
import com.welveza.andarbahar.modules.records.RecordsViewModel;
import com.welveza.andarbahar.modules.security.SecurityViewModel;
import com.welveza.andarbahar.modules.wallet.WalletViewModel;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Shared by every view model this component creates; providers read it through their
     * back-reference to this component.
     */
    public final SavedStateHandle savedStateHandle;

    public final SingletonComponentImpl singletonComponent;

    /**
     * The eleven provider fields differ only in the switch id set in the constructor. The id, not
     * the field name, decides which view model get builds.
     */
    public ViewModelSwitchingProvider cardHistoryViewModelProvider;

    public ViewModelSwitchingProvider createPlayerViewModelProvider;

    public ViewModelSwitchingProvider homeViewModelProvider;

    public ViewModelSwitchingProvider loginViewModelProvider;

    public ViewModelSwitchingProvider mPinViewModelProvider;

    public ViewModelSwitchingProvider onlinePlayerViewModelProvider;

    public ViewModelSwitchingProvider pinPasswordViewModelProvider;

    public ViewModelSwitchingProvider playerListViewModelProvider;

    public ViewModelSwitchingProvider recordsViewModelProvider;

    public ViewModelSwitchingProvider securityViewModelProvider;

    public ViewModelSwitchingProvider walletViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent,
                                  SavedStateHandle savedStateHandleParam) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandleParam;
        // Providers keep a reference to this component while it is still being built; they read
        // savedStateHandle only later, inside get. Ids run 0 to 10 in the same order as the switch
        // cases, so id 2 makes homeViewModelProvider build a HomeViewModel.
        this.cardHistoryViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 0);

        this.createPlayerViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 1);

        this.homeViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 2);

        this.loginViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 3);

        this.mPinViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 4);

        this.onlinePlayerViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 5);

        this.pinPasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 6);

        this.playerListViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 7);

        this.recordsViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 8);

        this.securityViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 9);

        this.walletViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, this, 10);

    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // Keys are fully qualified class names and must match the list in
          // ActivityComponentImpl.getHiltInternalFactoryFactory.
          MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(11);
          // Each key pairs a class name with the provider whose id builds that class. For example,
          // the HomeViewModel key maps to homeViewModelProvider, which carries id 2 and lands in
          // case 2.
          builder.put("com.welveza.andarbahar.modules.cardHistory.CardHistoryViewModel", cardHistoryViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.create.CreatePlayerViewModel", createPlayerViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.home.HomeViewModel", homeViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.login.LoginViewModel", loginViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.pinPassword.MPinViewModel", mPinViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel", onlinePlayerViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.pinPassword.PinPasswordViewModel", pinPasswordViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.playerList.PlayerListViewModel", playerListViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.records.RecordsViewModel", recordsViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.security.SecurityViewModel", securityViewModelProvider);

          builder.put("com.welveza.andarbahar.modules.wallet.WalletViewModel", walletViewModelProvider);

        Map entries = builder.build();
        // Callers get a read-only map, and any attempt to put into it throws
        // UnsupportedOperationException.
        return entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    }

    /**
     * One provider class serves every view model, and the switch id fixed at construction picks
     * the constructor that get calls. Nothing is cached here, so each get call creates a new view
     * model instance.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final ViewModelComponentImpl viewModelComponent;

        /**
         * Valid values are 0 to 10; any other value reaches the default case and throws
         * AssertionError when get is called.
         */
        public final int switchId;

        public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent,
                                          ViewModelComponentImpl viewModelComponent, int switchId) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.switchId = switchId;
        }

        @Override
        public final T get() {
            // Each case casts the new view model to T unchecked. This is sound only because each
            // provider is published under the key of the class its id builds.
            switch (switchId) {
                case 0:
                    // All cases but the home one pass the component's saved state handle and then
                    // the app data manager, in that constructor order.
                    return (T) new CardHistoryViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 1:
                    return (T) new CreatePlayerViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 2:
                    {
                        // The home view model alone takes extra dependencies: the socket manager
                        // and Gson follow the state handle and repository in its constructor.
                        SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                        AppRepositoryContract repository = singletonComponent.appDataManager.get();
                        SocketManager socketManager = singletonComponent.socketManager.get();
                        Gson gson = singletonComponent.gson.get();
                        HomeViewModel model = new HomeViewModel(savedStateHandle, repository, socketManager, gson);
                        // The dispatcher provider is set as a field after construction, so it is
                        // not yet available while the HomeViewModel constructor runs. It is read
                        // through the component's singleton reference, which is the same object as
                        // this provider's singletonComponent.
                        model.dispatcherProvider = viewModelComponent.singletonComponent.dispatcherProvider.get();
                        return (T) model;
                    }
                case 3:
                    return (T) new LoginViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 4:
                    return (T) new MPinViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 5:
                    return (T) new OnlinePlayerViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 6:
                    return (T) new PinPasswordViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 7:
                    return (T) new PlayerListViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 8:
                    return (T) new RecordsViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 9:
                    return (T) new SecurityViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                case 10:
                    return (T) new WalletViewModel(viewModelComponent.savedStateHandle, singletonComponent.appDataManager.get());
                default:
                    // The id is carried into the error so a bad switch value shows up in the
                    // failure.
                    throw new AssertionError(switchId);
            }
        }
    }
}
