package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.PlayerListDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * Built afresh by fetchPlayerList on every call; s forwards params to remoteDataSource.playerList
 * and O casts back to PlayerListDTO.
 */
public final class PlayerListRequest extends x_2<PlayerListDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public PlayerListRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (PlayerListDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<PlayerListDTO>> continuation) {
        return repository.remoteDataSource.playerList(params, continuation);
    }
}
