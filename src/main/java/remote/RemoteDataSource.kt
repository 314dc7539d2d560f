/*
 * Forwards each call to ApiService without adding behaviour: no error handling, retries or thread
 * switching. IOExceptions and cancellation from Retrofit therefore reach the caller unchanged, and
 * HTTP errors stay inside the returned Response. Parameters are declared as HashMap and handed
 * where ApiService expects a Map. onlinePlayers is the one call that builds its body here, using
 * linkedMapOf so the JSON keys keep insertion order "0".."4".
 */
package remote

import com.welveza.andarbahar.dataSource.dto.response.BetApiDTO
import com.welveza.andarbahar.dataSource.dto.response.DrawnCardsDTO
import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO
import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayerResponse
import com.welveza.andarbahar.dataSource.dto.response.OtpDTO
import com.welveza.andarbahar.dataSource.dto.response.PlayerListDTO
import com.welveza.andarbahar.dataSource.dto.response.StatusDTO
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO
import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse
import com.welveza.andarbahar.dataSource.dto.response.UserRecordsDTO
import com.welveza.andarbahar.dataSource.dto.response.WalletApiDTO
import retrofit2.Response

/**
 * The remote side of AppRepository: one suspend function per call the 16 request classes in
 * app/network/api make, each forwarding to [ApiService]. The request maps are passed on as they
 * are, positional keys included.
 */
class RemoteDataSource(private val api: ApiService) {

    /**
     * Sends to api/player/update.
     */
    suspend fun userStatus(params: HashMap<String, String>): Response<StatusDTO> =
        api.userStatus(params)

    /**
     * Sends to api/player/create.
     */
    suspend fun balanceStatus(params: HashMap<String, String>): Response<StatusDTO> =
        api.balanceStatus(params)

    /**
     * The Int is sent as the version query parameter, so update(2) requests
     * api/app/update?version=2.
     */
    suspend fun update(drawId: Int): Response<UpdateApiResponse> =
        api.update(drawId)

    suspend fun playerList(params: HashMap<String, String>): Response<PlayerListDTO> =
        api.playerList(params)

    suspend fun wallet(params: HashMap<String, String>): Response<WalletApiDTO> =
        api.wallet(params)

    /**
     * The map goes unchanged to api/game/bet; its values are already strings.
     */
    suspend fun bets(params: HashMap<String, String>): Response<BetApiDTO> =
        api.bets(params)

    /** The five values go to the server as "0".."4", in OnlinePlayerRequest's order. */
    suspend fun onlinePlayers(
        userId: String,
        userName: String,
        tableId: String,
        gameId: String,
        zoneOffset: String
    ): Response<OnlinePlayerResponse> =
        api.onlinePlayers(
            linkedMapOf(
                "0" to userId,
                "1" to userName,
                "2" to tableId,
                "3" to gameId,
                "4" to zoneOffset
            )
        )

    suspend fun userRecords(params: HashMap<String, String>): Response<UserRecordsDTO> =
        api.userRecords(params)

    suspend fun totalBets(params: HashMap<String, String>): Response<TotalBetResponseDTO> =
        api.totalBets(params)

    /**
     * A rejected login arrives as a Response with isSuccessful false, not as an exception.
     */
    suspend fun login(params: HashMap<String, String>): Response<LoginResponseDTO> =
        api.login(params)

    suspend fun drawnCards(params: HashMap<String, String>): Response<DrawnCardsDTO> =
        api.drawnCards(params)

    /**
     * Same contract: a wrong MPIN shows up in the Response status, and only I/O failures throw.
     */
    suspend fun verifyMPin(params: HashMap<String, String>): Response<MPinResponseDTO> =
        api.verifyMPin(params)

    /**
     * Sends to api/credentials.
     */
    suspend fun submitStatus(params: HashMap<String, String>): Response<StatusDTO> =
        api.submitStatus(params)

    suspend fun gameTime(params: HashMap<String, String>): Response<GameTimeDTO> =
        api.gameTime(params)

    suspend fun otp(params: HashMap<String, String>): Response<OtpDTO> =
        api.otp(params)

    /**
     * Sends to api/security/change.
     */
    suspend fun checkStatus(params: HashMap<String, String>): Response<StatusDTO> =
        api.checkStatus(params)
}
