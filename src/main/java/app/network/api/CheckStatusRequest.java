/*
 * Wraps one checkStatus call. fetch forwards the stored map and the caller's continuation to
 * remoteDataSource.checkStatus, and processResponse returns its input unchanged.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.StatusDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class CheckStatusRequest extends NetworkBoundRequest<StatusDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public CheckStatusRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        // No mapping or null check is done here, so any value, null included, comes back as it
        // arrived.
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<StatusDTO>> continuation) {
        return repository.remoteDataSource.checkStatus(params, continuation);
    }
}
