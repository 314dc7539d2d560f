package app.mpin;

import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

/**
 * Must be implemented by the component returned from generatedComponent(), which HiltMpinBaseFragment casts to this
 * type on attach.
 */
public interface MpinFragmentInjector {
    void inject(MpinFragment fragment);
}
