package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * Backs fetchTotalBets. s passes the stored params to remoteDataSource.totalBets; O returns null
 * as null and throws ClassCastException on other types.
 */
public final class TotalBetRequest extends x_2<TotalBetResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public TotalBetRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (TotalBetResponseDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<TotalBetResponseDTO>> continuation) {
        return repository.remoteDataSource.totalBets(params, continuation);

    }
}
