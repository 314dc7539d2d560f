package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

public final class LoginRequest extends x_2<LoginResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public LoginRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        // Keeps the caller's map by reference; whatever entries it holds when s runs are what
        // login receives.
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (LoginResponseDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<LoginResponseDTO>> continuation) {
        return repository.remoteDataSource.login(params, continuation);
    }
}
