/*
 * Observer function for a one-shot login response: it takes the value out of the ConsumableValue
 * and, when one is there, launches loginResponse for this fragment in the fragment's lifecycle
 * scope. launch returns at once, so invoke never waits for the login handling, and the coroutine
 * is cancelled if the fragment's lifecycle ends first.
 */
package app.login.coroutines;

import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;
import com.welveza.andarbahar.modules.login.LoginFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.ConsumableValue;

import kotlin.Unit;

public final class LoginResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final LoginFragment fragment;

    public LoginResponseHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * consume() is called on every invocation; a null response launches nothing and still returns
     * Unit.
     */
    @Override
    public final Unit invoke(Object value) {
        // A value that is not a ConsumableValue, or that holds something other than a
        // LoginResponseDTO, throws ClassCastException.
        LoginResponseDTO response = (LoginResponseDTO) ((ConsumableValue) value).consume();
        if (response != null) {
            // The coroutine runs in the fragment's lifecycle scope with this fragment and
            // response.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoginResponseCoroutineKt.loginResponse(fragment, response, continuation));
        }
        return Unit.INSTANCE;
    }
}
