package com.welveza.andarbahar.modules.pinPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.api.AppRepositoryContract
import app.datastore.DataStoreKeys
import app.ui.ConsumableValue
import com.welveza.andarbahar.dataSource.dto.User
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Both name and userSessionId start empty and stay so until the first stored user value arrives.
 */
class PinPasswordViewModel(savedStateHandle: SavedStateHandle,
                           val dataManager: AppRepositoryContract) : BaseViewModel() {

    val lazyNewPasswordLiveData by lazy { MutableLiveData<String>() }
    /**
     * This assignment runs at construction and forces the lazy block at once, so both properties
     * refer to one instance.
     */
    val newPasswordLiveData = lazyNewPasswordLiveData

    private val lazyConfirmPasswordLiveData by lazy { MutableLiveData<String>() }
    val confirmPasswordLiveData = lazyConfirmPasswordLiveData

    private val lazyMpinLiveData by lazy { MutableLiveData<String>() }
    val mpinLiveData = lazyMpinLiveData

    var userSessionId: String = ""
    var userName: String = ""
    val resultLiveData = MutableLiveData<ConsumableValue<Boolean>>()

    init {
        viewModelScope.launch {
            // collectLatest keeps name and userSessionId in step with every stored update; a null user
            // resets both to empty.
            dataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                userName = it?.name ?: ""
                userSessionId = it?.sessionId ?: ""
            }
        }
    }

}
