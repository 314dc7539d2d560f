package app.network.api;

import kotlin.coroutines.Continuation;

import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO;

import java.util.HashMap;

import retrofit2.Response;


/**
 * Built by fetchWallet on every call; fetch forwards params unchanged to remoteDataSource.wallet, with
 * no null or empty check here.
 */
public final class WalletRequest extends NetworkBoundRequest<WalletApiDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public WalletRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object processResponse(Object value) {
        return value;
    }

    @Override
    public Object fetch(Continuation<? super Response<WalletApiDTO>> continuation) {
        return repository.remoteDataSource.wallet(params, continuation);
    }
}
