/*
 * Handles a consumable MPin response for MpinFragment. A non-null response runs
 * openHomeAfterMpinJob to completion on the calling thread, blocking until that suspend function
 * finishes. A null result from consume does nothing.
 */
package app.mpin;

import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MpinResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MpinFragment fragment;

    public MpinResponseHandler(MpinFragment mpinFragment) {
        super(1);
        this.fragment = mpinFragment;
    }
    @Override
    public final Unit invoke(Object consumableValue) {
        MPinResponseDTO mpinResponse = (MPinResponseDTO) ((ConsumableValue) consumableValue).consume();
        if (mpinResponse != null) {
            try {
                // runBlocking with an empty context runs the job in an event loop on this thread,
                // so this handler returns only after the home-opening work is done.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> OpenHomeAfterMpinJobKt.openHomeAfterMpinJob(this.fragment, mpinResponse, continuation));
            } catch (InterruptedException e) {
                // runBlocking declares it; an interrupted main thread cannot finish the job.
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
