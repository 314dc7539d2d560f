package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class MPinVerifyRequest extends NetworkBoundRequest<MPinResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public MPinVerifyRequest(AppRepository repository, HashMap<String, String> params) {
        // params is kept by reference, not copied, so changes the caller makes to the map before fetch
        // runs reach verifyMPin.
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<MPinResponseDTO>> continuation) {
        return repository.remoteDataSource.verifyMPin(params, continuation);
    }
}
