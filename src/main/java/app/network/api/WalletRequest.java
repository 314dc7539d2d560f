package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

/**
 * Built by fetchWallet on every call; s forwards params unchanged to remoteDataSource.wallet, with
 * no null or empty check here.
 */
public final class WalletRequest extends x_2<WalletApiDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public WalletRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        return (WalletApiDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<WalletApiDTO>> continuation) {
        return repository.remoteDataSource.wallet(params, continuation);
    }
}
