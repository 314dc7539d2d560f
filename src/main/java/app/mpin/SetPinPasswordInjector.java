package app.mpin;

import com.welveza.andarbahar.modules.pinPassword.SetPinPasswordFragment;

/**
 * Must be implemented by the component returned from generatedComponent(), which HiltSetPinPasswordBaseFragment
 * casts to this type on attach.
 */
public interface SetPinPasswordInjector {
    void inject(SetPinPasswordFragment setPinPasswordFragment);
}
