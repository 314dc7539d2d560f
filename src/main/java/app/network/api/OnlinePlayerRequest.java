package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayerResponse;

import pg.a0_2;

import fc.d_2;

/**
 * Unlike the map-based requests, this one carries five separate strings, forwarded to
 * onlinePlayers in the order given.
 */
public final class OnlinePlayerRequest extends x_2<OnlinePlayerResponse> {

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
    public final Object O(Object value) {
        return (OnlinePlayerResponse) value;
    }

    @Override
    public Object s(d_2<? super a0_2<OnlinePlayerResponse>> continuation) {
        // No null check on any value; all five are passed straight through, followed by the
        // continuation.
        return repository.remoteDataSource.onlinePlayers(firstValue, secondValue, thirdValue, fourthValue, fifthValue, continuation);
    }
}
