package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.OtpDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * One otp call per instance; s sends the stored params to remoteDataSource.otp and O casts the
 * answer to OtpDTO.
 */
public final class OtpRequest extends x_2<OtpDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public OtpRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (OtpDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<OtpDTO>> continuation) {
        return repository.remoteDataSource.otp(params, continuation);
    }
}
