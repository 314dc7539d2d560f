/*
 * Handles a consumable Boolean for SetPinPasswordFragment. Only a present true value passes a new
 * ChangeRequestObserverCoroutine for the fragment to q.a_2.T. A false or null result does nothing.
 */
package app.mpin;

import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment;

import app.ui.ConsumableValue;

public final class SetPinPasswordResultHandler extends oc.k_2 implements nc.l_2 {
    public final SetPinPasswordFragment fragment;

    public SetPinPasswordResultHandler(SetPinPasswordFragment setPinPasswordFragment) {
        super(1);
        this.fragment = setPinPasswordFragment;
    }

    @Override
    public final Object invoke(Object consumableValue) {
        Boolean it = (Boolean) ((ConsumableValue) consumableValue).consume();
        if (it != null && it.booleanValue()) {
            q.a_2.T(fc.g_2.v, new ChangeRequestObserverCoroutine(this.fragment, null));
        }
        return bc.p_2.a;
    }
}
