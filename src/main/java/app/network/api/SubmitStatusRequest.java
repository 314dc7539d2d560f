package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.StatusDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * Returns StatusDTO like the balance, check and user status requests; only the submitStatus call
 * in fetch sets it apart.
 */
public final class SubmitStatusRequest extends NetworkBoundRequest<StatusDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public SubmitStatusRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<StatusDTO>> continuation) {
        return repository.remoteDataSource.submitStatus(params, continuation);
    }
}
