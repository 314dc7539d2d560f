/*
 * Backs fetchGameTime with one gameTime call per instance. fetch sends the stored map to
 * remoteDataSource.gameTime, and processResponse returns the value as is.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class GameTimeRequest extends NetworkBoundRequest<GameTimeDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public GameTimeRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<GameTimeDTO>> continuation) {

        // The data source's result is returned directly; under the suspend convention it may be
        // the suspension marker rather than a Response.
        return repository.remoteDataSource.gameTime(params, continuation);
    }
}
