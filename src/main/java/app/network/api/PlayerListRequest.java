package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.PlayerListDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * Built afresh by fetchPlayerList on every call; fetch forwards params to remoteDataSource.playerList
 * and processResponse hands back the PlayerListDTO.
 */
public final class PlayerListRequest extends NetworkBoundRequest<PlayerListDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public PlayerListRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<PlayerListDTO>> continuation) {
        return repository.remoteDataSource.playerList(params, continuation);
    }
}
