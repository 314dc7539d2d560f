/*
 * Holds the suspended state of MpinFragment.updatedLocalStorage. Each resume stores the incoming
 * result, sets the sign bit of label and calls updatedLocalStorage again with this object, whose
 * fields carry the fragment and response between steps.
 */
package app.mpin;

import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

@hc.e(c = "com.welveza.andarbahar.modules.pinPassword.MpinFragment", f = "MpinFragment.kt",  l = {207, 208, 217, 226}, m = "updatedLocalStorage")
public final class UpdatedLocalStorageContinuation extends hc.c_2 {
    public int label;
    public MpinFragment fragment;

    public MPinResponseDTO response;

    public final MpinFragment mainFragment;
    public Object result;


    public UpdatedLocalStorageContinuation(MpinFragment mpinFragment, fc.d_2<? super UpdatedLocalStorageContinuation> continuation) {
        super((fc.d_2) continuation);
        this.mainFragment = mpinFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // The response argument is null here, and the call passes this object as its continuation.
        return MpinFragment.updatedLocalStorage(this.mainFragment, null, this);
    }
}
