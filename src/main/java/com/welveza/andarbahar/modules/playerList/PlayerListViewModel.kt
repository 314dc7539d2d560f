/*
 * Holds the player-list state: a token, a user mobile number, a role and a LiveData of account
 * lists that the fragment observes. fetchPlayerData checks connectivity, builds a parameter map
 * with numbered keys, and collects the repository's player-list flow with GetListCoroutine. The
 * map reads token and userMobileNumber when fetchPlayerData is called, so they must be set before
 * then.
 */
package com.welveza.andarbahar.modules.playerList

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.network.api.AppRepositoryContract
import app.playerlist.GetListCoroutine
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.dataSource.dto.response.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class PlayerListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appDataManager: AppRepositoryContract
) :
    BaseViewModel() {

    /**
     * Each list is wrapped in ConsumableValue; nothing in this class assigns it directly.
     */
    val playerListLiveData = MutableLiveData<ConsumableValue<List<Account>>>()
    var token: String = ""
    var userMobileNumber: String = ""
    var userRole: String = ""

    suspend fun fetchPlayerData(context: Context, mobileNumber: String, time: String) {
        // When offline, no request is sent and no-internet is emitted instead.
        if (!isNetworkAvailable(context)) {
            emitNoInternet()
            return
        }
        // Keys are the strings "0" to "4". Key "4" is the default zone's standard offset now,
        // ignoring daylight saving, e.g. "+05:30", or "Z" for UTC.
        val params: HashMap<String, String> = hashMapOf(
            Pair("0", token),
            Pair("1", userMobileNumber),
            Pair("2", mobileNumber),
            Pair("3", time),
            Pair("4", TimeZone.getDefault().toZoneId().rules.getStandardOffset(Instant.now()).id),
        )
        // This suspends until the flow completes; a new emission cancels any handling of the
        // previous one still running.
        appDataManager.fetchPlayerList(params).collectLatest(GetListCoroutine(this, context))
    }


}
