/*
 * Carries the five string arguments of fetchOnlinePlayers into a single
 * remoteDataSource.onlinePlayers call, and processResponse passes the result back untouched.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayerResponse;

import retrofit2.Response;


public final class OnlinePlayerRequest extends NetworkBoundRequest<OnlinePlayerResponse> {

    public final AppRepository repository;
    /**
     * None of the five strings is checked for null or emptiness; each is forwarded exactly as
     * received.
     */
    public final String userId;
    public final String userName;
    public final String tableId;
    public final String gameId;
    public final String zoneOffset;

    public OnlinePlayerRequest(AppRepository repository, String userId, String
            userName, String tableId, String gameId, String zoneOffset) {
        this.repository = repository;
        this.userId = userId;
        this.userName = userName;
        this.tableId = tableId;
        this.gameId = gameId;
        this.zoneOffset = zoneOffset;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<OnlinePlayerResponse>> continuation) {
        // The arguments go out in the order the constructor stored them, with the continuation
        // last; that order must match onlinePlayers' parameter order.
        return repository.remoteDataSource.onlinePlayers(userId, userName, tableId, gameId, zoneOffset, continuation);
    }
}
