/*
 * Fetches a user's records and publishes them through recordsState. getUserRecords first checks
 * connectivity and then packs its arguments into a positional map. It collects the repository
 * flow, turning Loading, Success and Error into the base view model's loading and message events
 * and into posted record lists.
 */
package com.welveza.andarbahar.modules.records

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.response.Records
import com.welveza.andarbahar.dataSource.dto.response.UserRecordsDTO

class RecordsViewModel(savedStateHandle: SavedStateHandle, val appDataManager: AppRepositoryContract) :
    BaseViewModel() {
    /**
     * A Success always posts a list here. A missing or empty ledger posts an empty list rather
     * than nothing.
     */
    val recordsState = MutableLiveData<ConsumableValue<List<Records>>>()

    suspend fun getUserRecords(
        context: Context,
        userMobileNumber: String,
        playerMobileNumber: String,
        token: String,
        date: String,
        zoneOffsetId: String,
        time: String,
        isToday: String
    ) {
        // Without a network connection the call returns before any request or loading state is
        // emitted, so recordsState keeps its previous value.
        if (!isNetworkAvailable(context)) {
            emitNoInternet()
            return
        }
        // Arguments are keyed by the strings "0" to "6" rather than by name, so the token always
        // goes under "0" and isToday under "6".
        val params = hashMapOf(
            "0" to token,
            "1" to userMobileNumber,
            "2" to date,
            "3" to playerMobileNumber,
            "4" to zoneOffsetId,
            "5" to time,
            "6" to isToday
        )
        // collect suspends until the flow completes, so this function returns only after the last
        // state has been handled.
        appDataManager.fetchUserRecords(params).collect {
            when (it) {
                is ResourceState.Success<*> -> {
                    emitLoading(false)
                    // A null payload makes the condition false and leads to the empty-list branch.
                    val data = it.data as UserRecordsDTO?
                    if (data?.sessionStatus == "1" && data.ledger.isNotEmpty()) {
                        // postValue can be called off the main thread. If several values are
                        // posted quickly, observers see only the latest one.
                        recordsState.postValue(ConsumableValue(data.ledger))
                    } else {
                        recordsState.postValue(ConsumableValue(emptyList<Records>()))
                    }
                }

                is ResourceState.Error -> {
                    emitLoading(false)
                    // Errors reach the user only as this generic message, and recordsState is left
                    // unchanged.
                    emitMessage(context.getString(R.string.something_went_wrong))
                }

                is ResourceState.Loading -> {
                    emitLoading(true)
                }
            }
        }
    }
}
