/*
 * Declares the HTTP calls as Retrofit suspend functions that each return the raw Response. An HTTP
 * error status comes back as a Response whose isSuccessful is false and whose body is null, while
 * network failures are thrown into the calling coroutine. Cancelling that coroutine cancels the
 * request. update is the only GET: its Int becomes a query parameter, so 2 requests
 * api/app/update?version=2. All POST bodies are Map<String, String>, so every value is written as
 * a JSON string.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP API (Retrofit 2.11, suspend functions). The app's code names no host, path or
 * verb: these paths are the ones the stand-in server (stubs/server) serves. Paths are relative, so
 * the Retrofit base URL must end with "/".
 *
 * Every POST body is the caller's positional map ({"0": ..., "1": ...}) sent as a JSON object
 * (needs a Gson converter on the Retrofit instance); the keys stay as the app builds them.
 * Authorization and Time_Zone headers come from AuthenticationInterceptor.
 */
interface ApiService {

    /**
     * Gson writes map entries in iteration order, so a HashMap from the caller gives no fixed key
     * order in the JSON.
     */
    @POST("api/login")
    suspend fun login(@Body params: Map<String, String>): Response<LoginResponseDTO>

    /**
     * Callers must check isSuccessful before reading body(), which is null for any non-2xx status.
     */
    @POST("api/mpin/verify")
    suspend fun verifyMPin(@Body params: Map<String, String>): Response<MPinResponseDTO>

    /** App-update check; [version] is the app's version code (MpinFragment passes 2). */
    @GET("api/app/update")
    suspend fun update(@Query("version") version: Int): Response<UpdateApiResponse>

    @POST("api/game/time")
    suspend fun gameTime(@Body params: Map<String, String>): Response<GameTimeDTO>

    /**
     * Amounts go into the map as strings, so a stake of 100 is sent as "100" rather than as a JSON
     * number.
     */
    @POST("api/game/bet")
    suspend fun bets(@Body params: Map<String, String>): Response<BetApiDTO>

    /**
     * Same contract as the other POST calls: the caller formats every value as text before it goes
     * into the map.
     */
    @POST("api/game/total-bets")
    suspend fun totalBets(@Body params: Map<String, String>): Response<TotalBetResponseDTO>

    @POST("api/game/drawn-cards")
    suspend fun drawnCards(@Body params: Map<String, String>): Response<DrawnCardsDTO>

    /** Body: the five values of OnlinePlayerRequest under "0".."4" (built by RemoteDataSource). */
    @POST("api/players/online")
    suspend fun onlinePlayers(@Body params: Map<String, String>): Response<OnlinePlayerResponse>

    @POST("api/players/list")
    suspend fun playerList(@Body params: Map<String, String>): Response<PlayerListDTO>

    /**
     * The wallet figures come back only in a successful body; on an error status the details sit
     * in errorBody.
     */
    @POST("api/wallet")
    suspend fun wallet(@Body params: Map<String, String>): Response<WalletApiDTO>

    @POST("api/records")
    suspend fun userRecords(@Body params: Map<String, String>): Response<UserRecordsDTO>

    /**
     * Nothing here retries; a failed send surfaces once, either as an exception or as an
     * unsuccessful Response.
     */
    @POST("api/otp")
    suspend fun otp(@Body params: Map<String, String>): Response<OtpDTO>

    /** Security screen: change own password or MPIN (SecurityViewModel). */
    @POST("api/security/change")
    suspend fun checkStatus(@Body params: Map<String, String>): Response<StatusDTO>

    /** Edit a player (the app's updateAccount, keys "0".."6"). */
    @POST("api/player/update")
    suspend fun userStatus(@Body params: Map<String, String>): Response<StatusDTO>

    /** Create a player (the app's createAccount, keys "0".."7"). */
    @POST("api/player/create")
    suspend fun balanceStatus(@Body params: Map<String, String>): Response<StatusDTO>

    /** Set password and MPIN, e.g. at first login (the app's changePin, keys "0".."3"). */
    @POST("api/credentials")
    suspend fun submitStatus(@Body params: Map<String, String>): Response<StatusDTO>
}
