package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayerResponse;

import retrofit2.Response;


/**
 * Unlike the map-based requests, this one carries five separate strings, forwarded to
 * onlinePlayers in the order given.
 */
public final class OnlinePlayerRequest extends NetworkBoundRequest<OnlinePlayerResponse> {

    public final AppRepository repository;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public OnlinePlayerRequest(AppRepository repository, String firstValue, String
            secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<OnlinePlayerResponse>> continuation) {
        // No null check on any value; all five are passed straight through, followed by the
        // continuation.
        return repository.remoteDataSource.onlinePlayers(firstValue, secondValue, thirdValue, fourthValue, fifthValue, continuation);
    }
}
