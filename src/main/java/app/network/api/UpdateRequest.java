package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse;

import pg.a0_2;

import fc.d_2;

public final class UpdateRequest extends x_2<UpdateApiResponse> {

    public final AppRepository repository;
    public final int drawId;

    public UpdateRequest(AppRepository repository, int drawId) {
        this.repository = repository;
        // drawId is stored and forwarded without a range check, so zero or negative ids reach
        // remoteDataSource.update as given.
        this.drawId = drawId;
    }

    @Override
    public final Object O(Object value) {
        return (UpdateApiResponse) value;
    }

    @Override
    public Object s(d_2<? super a0_2<UpdateApiResponse>> continuation) {
        return repository.remoteDataSource.update(drawId, continuation);
    }
}
