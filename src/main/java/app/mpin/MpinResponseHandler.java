package app.mpin;

import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import app.ui.ConsumableValue;

public final class MpinResponseHandler extends oc.k_2 implements nc.l_2 {
    public final MpinFragment fragment;

    public MpinResponseHandler(MpinFragment mpinFragment) {
        super(1);
        this.fragment = mpinFragment;
    }
    @Override
    public final Object invoke(Object consumableValue) {
        MPinResponseDTO it = (MPinResponseDTO) ((ConsumableValue) consumableValue).consume();
        // A null from consume() means there is nothing to act on, and only a non-null response
        // starts OpenHomeAfterMpinJob.
        if (it != null) {
            q.a_2.T(fc.g_2.v, new OpenHomeAfterMpinJob(this.fragment, it, null));
        }
        return bc.p_2.a;
    }
}
