package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * One bets call per instance: s hands the stored params to remoteDataSource.bets, and O casts the
 * result back to BetApiDTO.
 */
public final class BetApiRequest extends x_2<BetApiDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public BetApiRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (BetApiDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<BetApiDTO>> continuation) {
        return repository.remoteDataSource.bets(params, continuation);
    }
}
