package app.network.api;

import androidx.fragment.app.x_2;

import com.welveza.andarbahar.dataSource.dto.response.UserRecordsDTO;

import java.util.HashMap;

import pg.a0_2;

import fc.d_2;

public final class UserRecordsRequest extends x_2<UserRecordsDTO> {

    public final AppRepository repository;
    public final HashMap<String, String> params;

    public UserRecordsRequest(AppRepository repository, HashMap<String, String> params) {
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Object O(Object value) {
        // Casts to UserRecordsDTO; null is returned as null, and a value of another type throws
        // ClassCastException.
        return (UserRecordsDTO) value;
    }

    @Override
    public Object s(d_2<? super a0_2<UserRecordsDTO>> continuation) {
        return repository.remoteDataSource.userRecords(params, continuation);
    }
}
