/*
 * Changes a user's PIN or password through the repository's checkStatus call and reports the
 * result through LiveData and the base view model's loading, message and session-expired signals.
 * On creation it collects the stored user record to fill the identifiers sent with each request. A
 * call made before that record arrives sends empty strings. changePinPass checks connectivity
 * first, then sends positional params and maps each emitted ResourceState to UI signals.
 */
package com.welveza.andarbahar.modules.security

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.response.StatusDTO
import app.datastore.DataStoreKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable

class SecurityViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDataManager: AppRepositoryContract
) : BaseViewModel() {

    /**
     * Both this and userMobile are filled from the stored user's userName, and become empty when
     * the stored user is null.
     */
    var userId: String = ""
    var userMobile: String = ""

    /**
     * Success carries the type string passed to changePinPass, while pinChangeError carries a
     * localized message.
     */
    val pinChangeSuccess = MutableLiveData<ConsumableValue<String>>()
    val pinChangeError = MutableLiveData<ConsumableValue<String>>()

    init {
        viewModelScope.launch {
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                userId = it?.userName ?: ""
                userMobile = it?.userName ?: ""
            }
        }
    }

    fun changePinPass(context: Context, newPin: String, oldPin: String, type: String) {
        // When offline, the call fails at once through pinChangeError and never reaches the
        // repository.
        if (!isNetworkAvailable(context)) {
            pinChangeError.value = ConsumableValue(context.getString(R.string.no_internet))
            return
        }

        viewModelScope.launch {
            val params = hashMapOf(
                "0" to userId,
                "1" to userMobile,
                "2" to oldPin,
                "3" to newPin,
                "4" to type
            )

            appDataManager.checkStatus(params).collectLatest { result ->
                when (result) {
                    is ResourceState.Success<*> -> {
                        emitLoading(false)
                        (result.data as StatusDTO?).let {
                            // Status "0" is treated as an expired session, "1" as success, and
                            // anything else as a wrong credential; a null DTO has a null status,
                            // so it takes the wrong-credential branch.
                            if (it?.status != "0") {
                                if (it?.status == "1") {
                                    pinChangeSuccess.value = ConsumableValue(type)
                                } else {
                                    // Only "MPIN" selects the invalid MPIN text; any other type
                                    // gets the invalid password text.
                                    val msg = if (type == "MPIN") context.getString(R.string.invalid_mpin)
                                    else context.getString(R.string.invalid_password)
                                    pinChangeError.value = ConsumableValue(msg)
                                }
                            } else {
                                emitMessage(context.getString(R.string.invalid_session))
                                emitSessionExpired()
                            }
                        }
                    }

                    is ResourceState.Error -> {
                        // Request errors go to the shared message channel rather than
                        // pinChangeError.
                        emitLoading(false)
                        emitMessage(context.getString(R.string.something_went_wrong))
                    }

                    is ResourceState.Loading -> emitLoading(true)
                }
            }
        }
    }
}
