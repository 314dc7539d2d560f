package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

public final class GameTimeRequest extends x_2<GameTimeDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public GameTimeRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        // Casts the raw value to GameTimeDTO; null passes through, and any other type throws
        // ClassCastException at this line.
        return (GameTimeDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<GameTimeDTO>> continuation) {

        return repository.remoteDataSource.gameTime(params, continuation);
    }
}
