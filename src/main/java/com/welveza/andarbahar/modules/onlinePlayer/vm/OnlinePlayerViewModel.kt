/*
 * Reads the stored user once at start-up and then fetches pages of online players for that user.
 * The init collector fills userId and userName and sets loadedState to true. getOnlinePlayers
 * sends those names to the repository, so callers should wait for loadedState before calling it,
 * or the names go out empty. Each fetch result updates isLoading, the emitted loading state and
 * messages, onlinePlayers and totalPages.
 */
package com.welveza.andarbahar.modules.onlinePlayer.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.datastore.DataStoreKeys
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayer
import com.welveza.andarbahar.dataSource.dto.response.TotalBetResponseDTO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.TimeZone

class OnlinePlayerViewModel(savedStateHandle: SavedStateHandle, val appDataManager: AppRepositoryContract) :
    BaseViewModel() {
    @JvmField
    var isLoading = false

    var userId = ""
    var userName = ""
    /**
     * Starts at 1 and is replaced by data.total after each successful fetch with session status
     * "1".
     */
    @JvmField
    var totalPages = 1
    val onlinePlayers = MutableLiveData<ConsumableValue<List<OnlinePlayer>>>()
    /**
     * loadedState reads this delegate while the object is being built, so the lazy value is
     * created at once and both names refer to one LiveData.
     */
    private val loadedStateData by lazy { MutableLiveData<Boolean>() }
    val loadedState = loadedStateData
    val totalBet = MutableLiveData<ConsumableValue<TotalBetResponseDTO?>>()

    init {
        // The collection runs for the view model's whole life, so each new stored user value
        // overwrites both names and sets loadedState to true again.
        viewModelScope.launch {
            appDataManager.getGsonValue(
                DataStoreKeys.userData,
                User::class.java
            ).collectLatest { user ->
                userName = user?.name ?: ""
                // userId takes the user's userName field and userName takes its name field; a null
                // user gives empty strings for both.
                userId = user?.userName ?: ""
                loadedStateData.value = true
            }
        }
    }

    suspend fun getOnlinePlayers(context: Context, page: String, pageSize: String) {
        // When offline, only the no-internet message is emitted; isLoading and onlinePlayers stay
        // unchanged.
        if (!isNetworkAvailable(context)) return emitNoInternet()
        // The standard offset leaves out daylight saving. A zone at UTC+5:30 gives "+05:30", and
        // UTC gives "Z".
        val currentZoneId =
            TimeZone.getDefault().toZoneId().rules.getStandardOffset(Instant.now()).id
        appDataManager.fetchOnlinePlayers(
            userId, userName, page, pageSize, currentZoneId
        ).collectLatest { resourceState ->
            when (resourceState) {
                is ResourceState.Loading -> {
                    emitLoading(loading = true)
                    isLoading = true
                }

                is ResourceState.Error -> {
                    emitLoading(false)
                    emitMessage(context.getString(R.string.something_went_wrong))
                    isLoading = false
                }

                is ResourceState.Success -> {
                    emitLoading(false)
                    isLoading = false
                    // A null data fails this check, as does any status other than "1", and both go
                    // to the no-data branch.
                    if (resourceState.data?.sessionStatus == "1") {
                        // Replaces the list with this page's players rather than adding to it.
                        onlinePlayers.value = ConsumableValue(resourceState.data.online)
                        totalPages = resourceState.data.total
                    } else {
                        emitMessage(context.getString(R.string.no_data))
                        onlinePlayers.value = ConsumableValue(emptyList())
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The offline branch of a player's bet totals: no request can be made, so only the
     * no-internet message is shown.
     */
    suspend fun loadTotalBet() {
        emitNoInternet()
    }

    /**
     * Online, but the network clock was never built (there was no network at process start). The
     * app is restarted, which builds the clock again.
     */
    suspend fun fetchTotalBetData() {
        appNeedRestart()
    }
}
