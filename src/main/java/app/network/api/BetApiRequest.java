package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * One bets call per instance: fetch hands the stored params to remoteDataSource.bets, and processResponse passes the
 * result back as BetApiDTO.
 */
public final class BetApiRequest extends NetworkBoundRequest<BetApiDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public BetApiRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<BetApiDTO>> continuation) {
        return repository.remoteDataSource.bets(params, continuation);
    }
}
