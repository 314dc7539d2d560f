/*
 * HiltBaseFragment casts its component to this to inject a WalletFragment on attach.
 */
package app.wallet;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

public interface FragmentInjector {
    void inject(WalletFragment fragment);
}
