/*
 * Holds the suspended state of LoginFragment.setUserData: the resume value, the state label, and
 * the fragment and response kept across suspensions. When resumed, invokeSuspend records the value
 * and calls setUserData again with this object, so the call continues where it stopped.
 */
package app.login.coroutines;

import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;
import com.welveza.andarbahar.modules.login.LoginFragment;

import continuation.Continuation;

import app.coroutine.impl.CoroutineDebugMetadata;
import app.coroutine.impl.InterceptedContinuation;

@CoroutineDebugMetadata(
        c = "com.welveza.andarbahar.modules.login.LoginFragment",
        f = "LoginFragment.kt",
        l = {85, 90, 91, 92, 93},
        m = "setUserData"
)
public  final class SetUserDataContinuation extends InterceptedContinuation {
        public Object result;
        public int label;
        public LoginFragment fragment;
        public LoginResponseDTO responseDto;
        public final LoginFragment outerFragment;

        public SetUserDataContinuation(LoginFragment outerFragment, Continuation<? super SetUserDataContinuation> continuation) {
            super((Continuation) continuation);
            this.outerFragment = outerFragment;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // the sign bit marks this continuation as being resumed
            label |= Integer.MIN_VALUE;
            // Re-enters setUserData with a null response and this continuation as its last
            // argument. The flagged label is what separates this resumed call from a fresh one.
            return LoginFragment.setUserData(outerFragment, null, this);
        }
}
