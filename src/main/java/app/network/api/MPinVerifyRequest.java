package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

public final class MPinVerifyRequest extends x_2<MPinResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public MPinVerifyRequest(AppRepository repository, HashMap<String, String> params) {
        // params is kept by reference, not copied, so changes the caller makes to the map before s
        // runs reach verifyMPin.
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (MPinResponseDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<MPinResponseDTO>> continuation) {
        return repository.remoteDataSource.verifyMPin(params, continuation);
    }
}
