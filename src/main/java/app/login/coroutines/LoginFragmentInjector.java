/*
 * Injects a LoginFragment; HiltBaseFragment casts its generated component to this type.
 */
package app.login.coroutines;

import com.welveza.andarbahar.modules.login.LoginFragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
