/*
 * Declares the fragment-level component type. It combines one injector interface per fragment
 * screen with the fragment view-model factory entry point and the library's fragment component
 * marker. Two of these injectors share the simple name FragmentInjector, in the records and wallet
 * packages, so both are written fully qualified to tell them apart.
 */
package app.appdata;

import app.account.LogoutFragmentInjector;
import app.cardhistory.CardHistoryFragmentInjector;
import app.cardhistory.FragmentCardHistoryComposeInjector;
import app.create.CreatePlayerFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.home.coroutines.HomeFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.login.coroutines.LoginFragmentInjector;
import app.mpin.MpinFragmentInjector;
import app.mpin.SetPinPasswordInjector;
import app.misadex.OnlinePlayerListInjector;
import app.playerlist.PlayerListFragmentInjector;
import app.security.SecurityFragmentInjector;
import app.splash.SplashFragmentInjector;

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
    app.records.FragmentInjector,
    SecurityFragmentInjector,
    SplashFragmentInjector,
    app.wallet.FragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent
{}
