/*
 * Wraps one userRecords call for fetchUserRecords. fetch forwards the stored map to
 * remoteDataSource.userRecords, and processResponse hands the value back as is.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.UserRecordsDTO;

import java.util.HashMap;

import retrofit2.Response;


public final class UserRecordsRequest extends NetworkBoundRequest<UserRecordsDTO> {

    public final AppRepository repository;
    /**
     * Kept by reference, so whatever entries the caller's map holds when fetch runs are what
     * userRecords receives.
     */
    public final HashMap<String, String> params;

    public UserRecordsRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<UserRecordsDTO>> continuation) {
        return repository.remoteDataSource.userRecords(params, continuation);
    }
}
