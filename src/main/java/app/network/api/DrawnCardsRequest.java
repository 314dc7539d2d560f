package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.DrawnCardsDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

public final class DrawnCardsRequest extends x_2<DrawnCardsDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public DrawnCardsRequest(AppRepository repository, HashMap<String, String> params) {
        // params is held by reference, so the same map must not be altered for another call before
        // s runs.
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (DrawnCardsDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<DrawnCardsDTO>> continuation) {
        return repository.remoteDataSource.drawnCards(params, continuation);
    }
}
