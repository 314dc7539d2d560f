package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.StatusDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * Shares StatusDTO with three other requests, so O's cast cannot tell them apart; only the
 * balanceStatus call in s differs.
 */
public final class BalanceStatusRequest extends x_2<StatusDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public BalanceStatusRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (StatusDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<StatusDTO>> continuation) {
        return repository.remoteDataSource.balanceStatus(params, continuation);
    }
}
