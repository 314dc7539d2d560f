package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * Backs fetchTotalBets. fetch passes the stored params to remoteDataSource.totalBets; processResponse returns null
 * as null and any other body as it is.
 */
public final class TotalBetRequest extends NetworkBoundRequest<TotalBetResponseDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public TotalBetRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<TotalBetResponseDTO>> continuation) {
        return repository.remoteDataSource.totalBets(params, continuation);

    }
}
