package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.OtpDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * One otp call per instance; fetch sends the stored params to remoteDataSource.otp and processResponse returns the
 * answer as OtpDTO.
 */
public final class OtpRequest extends NetworkBoundRequest<OtpDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public OtpRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<OtpDTO>> continuation) {
        return repository.remoteDataSource.otp(params, continuation);
    }
}
