package app.appdata;

import app.account.LogoutFragmentInjector;
import app.cardhistory.CardHistoryFragmentInjector;
import app.cardhistory.FragmentCardHistoryComposeInjector;
import app.create.CreatePlayerFragmentInjector;
import app.generated.GeneratedComponent;
import app.home.HomeFragmentInjector;
import app.lifecycle.ViewModelFactories;
import app.login.coroutines.LoginFragmentInjector;
import app.mpin.MpinFragmentInjector;
import app.mpin.SetPinPasswordInjector;
import app.misadex.OnlinePlayerListInjector;
import app.playerlist.PlayerListFragmentInjector;
import app.records.RecordsFragmentInjector;
import app.security.SecurityFragmentInjector;
import app.splash.SplashFragmentInjector;
import app.wallet.WalletFragmentInjector;

/**
 * One injector interface per fragment type. FragmentComponentImpl implements every method listed
 * here, so adding an interface forces a matching inject method there. Otherwise that class no
 * longer compiles.
 */
public abstract class FragmentComponentBase implements
    CardHistoryFragmentInjector,
    FragmentCardHistoryComposeInjector,
    CreatePlayerFragmentInjector,
    HomeFragmentInjector,
    LoginFragmentInjector,
    LogoutFragmentInjector,
    OnlinePlayerListInjector,
    MpinFragmentInjector,
    SetPinPasswordInjector,
    PlayerListFragmentInjector,
    RecordsFragmentInjector,
    SecurityFragmentInjector,
    SplashFragmentInjector,
    WalletFragmentInjector,
    ViewModelFactories.FragmentEntryPoint,
    GeneratedComponent
{}
