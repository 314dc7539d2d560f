package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.StatusDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * Shares StatusDTO with three other requests, so processResponse cannot tell them apart; only the
 * balanceStatus call in fetch differs.
 */
public final class BalanceStatusRequest extends NetworkBoundRequest<StatusDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public BalanceStatusRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<StatusDTO>> continuation) {
        return repository.remoteDataSource.balanceStatus(params, continuation);
    }
}
