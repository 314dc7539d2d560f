package app.login.coroutines;

import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;
import com.welveza.andarbahar.modules.login.LoginFragment;

import coroutines.Builders;

import functions.Function1;

import lambdas.Lambda;

import lifecycle.LifecycleScopes;

import app.ui.ConsumableValue;

import units.Unit;

public final class UserDataCallback extends Lambda implements Function1 {

    public final LoginFragment fragment;

    public UserDataCallback(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * consume() is called on every invocation; a null response launches nothing and still returns
     * Unit.
     */
    @Override
    public final Object invoke(Object value) {
        LoginResponseDTO response = (LoginResponseDTO) ((ConsumableValue) value).consume();
        if (response != null) {
            LoginFragment loginFragment = fragment;
            // The coroutine runs in the fragment's lifecycle scope with this fragment and
            // response.
            Builders.launch(LifecycleScopes.lifecycleScope(loginFragment), null, null, new LoginResponseCoroutine(loginFragment, response, null), 3);
        }
        return Unit.INSTANCE;
    }
}
