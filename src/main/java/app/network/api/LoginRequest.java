package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class LoginRequest extends NetworkBoundRequest<LoginResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public LoginRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        // Keeps the caller's map by reference; whatever entries it holds when fetch runs are what
        // login receives.
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<LoginResponseDTO>> continuation) {
        return repository.remoteDataSource.login(params, continuation);
    }
}
