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
    val recordsState = MutableLiveData<ConsumableValue<List<Records>>>()

    suspend fun getUserRecords(
        context: Context,
        mobileNumber: String,
        appId: String,
        startDate: String,
        endDate: String,
        sessionIn: String,
        filterStartDate: String,
        filterEndDate: String
    ) {
        // When offline, this logs out and returns before the loading flag or recordsState are
        // touched.
        if (!isNetworkAvailable(context)) {
            emitNoInternet()
            return
        }
        // The repository receives values by these index keys, so swapping a key sends a value into
        // another slot.
        val params = hashMapOf(
            "0" to startDate,
            "1" to mobileNumber,
            "2" to endDate,
            "3" to appId,
            "4" to sessionIn,
            "5" to filterStartDate,
            "6" to filterEndDate
        )
        appDataManager.fetchUserRecords(params).collect {
            when (it) {
                is ResourceState.Success<*> -> {
                    emitLoading(false)
                    // A null payload falls through to the empty list. A payload of another type
                    // throws ClassCastException.
                    val data = it.data as UserRecordsDTO?
                    if (data?.sessionStatus == "1" && data.ledger.isNotEmpty()) {
                        recordsState.postValue(ConsumableValue(data.ledger))
                    } else {
                        recordsState.postValue(ConsumableValue(emptyList<Records>()))
                    }
                }

                is ResourceState.Error -> {
                    // On failure, recordsState keeps its previous value.
                    emitLoading(false)
                    emitMessage(context.getString(R.string.something_went_wrong))
                }

                is ResourceState.Loading -> {
                    emitLoading(true)
                }
            }
        }
    }
}
