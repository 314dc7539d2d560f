/*
 * Declares the network half of the repository's API, each method returning a Flow of ResourceState
 * around one response type. Because it extends AppDataStore, it also inherits the local storage
 * methods, so one implementing object serves both. All methods except fetchUpdate and
 * fetchOnlinePlayers take a String-to-String map that the implementation passes on to its remote
 * call.
 */
package app.network.api;

import java.util.HashMap;

import app.datastore.AppDataStore;

import com.welveza.andarbahar.dataSource.dto.ResourceState;
import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO;
import com.welveza.andarbahar.dataSource.dto.response.DrawnCardsDTO;
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO;
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO;
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO;
import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayerResponse;
import com.welveza.andarbahar.dataSource.dto.response.OtpDTO;
import com.welveza.andarbahar.dataSource.dto.response.PlayerListDTO;
import com.welveza.andarbahar.dataSource.dto.response.StatusDTO;
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO;
import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse;
import com.welveza.andarbahar.dataSource.dto.response.UserRecordsDTO;
import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO;

import kotlinx.coroutines.flow.Flow;

public interface AppRepositoryContract extends AppDataStore {

    /**
     * updateAccount, createAccount, changePin and checkStatus all yield StatusDTO, so the result
     * type alone does not show which endpoint answered.
     */
    Flow<ResourceState<StatusDTO>> updateAccount(HashMap<String, String> params);

    Flow<ResourceState<StatusDTO>> createAccount(HashMap<String, String> params);

    /**
     * drawId is a primitive int, so unlike the map parameters it cannot be null.
     */
    Flow<ResourceState<UpdateApiResponse>> fetchUpdate(int drawId);

    Flow<ResourceState<PlayerListDTO>> fetchPlayerList(HashMap<String, String> params);

    Flow<ResourceState<WalletApiDTO>> fetchWallet(HashMap<String, String> params);

    Flow<ResourceState<BetApiDTO>> fetchBets(HashMap<String, String> params);

    /**
     * The order is userId, userName, tableId, gameId, zoneOffset; all five are Strings, so no type
     * check catches a swapped pair.
     */
    Flow<ResourceState<OnlinePlayerResponse>> fetchOnlinePlayers(String userId, String userName, String tableId, String gameId, String zoneOffset);

    Flow<ResourceState<UserRecordsDTO>> fetchUserRecords(HashMap<String, String> params);

    Flow<ResourceState<TotalBetResponseDTO>> fetchTotalBets(HashMap<String, String> params);

    Flow<ResourceState<LoginResponseDTO>> login(HashMap<String, String> params);

    Flow<ResourceState<DrawnCardsDTO>> fetchDrawnCards(HashMap<String, String> params);

    Flow<ResourceState<MPinResponseDTO>> verifyMPin(HashMap<String, String> params);

    Flow<ResourceState<StatusDTO>> changePin(HashMap<String, String> params);

    Flow<ResourceState<GameTimeDTO>> fetchGameTime(HashMap<String, String> params);

    Flow<ResourceState<OtpDTO>> fetchOtp(HashMap<String, String> params);

    Flow<ResourceState<StatusDTO>> checkStatus(HashMap<String, String> params);
}
