package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.DrawnCardsDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class DrawnCardsRequest extends NetworkBoundRequest<DrawnCardsDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public DrawnCardsRequest(AppRepository repository, HashMap<String, String> params) {
        // params is held by reference, so the same map must not be altered for another call before
        // fetch runs.
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<DrawnCardsDTO>> continuation) {
        return repository.remoteDataSource.drawnCards(params, continuation);
    }
}
