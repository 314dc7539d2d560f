/*
 * Holds a single drawId for fetchUpdate and sends it to remoteDataSource.update, and
 * processResponse returns the value unchanged.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse;

import retrofit2.Response;


public final class UpdateRequest extends NetworkBoundRequest<UpdateApiResponse> {

    public final AppRepository repository;
    /**
     * Fixed at construction; any value, including zero or a negative number, is forwarded without
     * a check.
     */
    public final int drawId;

    public UpdateRequest(AppRepository repository, int drawId) {
        this.repository = repository;
        this.drawId = drawId;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<UpdateApiResponse>> continuation) {
        return repository.remoteDataSource.update(drawId, continuation);
    }
}
