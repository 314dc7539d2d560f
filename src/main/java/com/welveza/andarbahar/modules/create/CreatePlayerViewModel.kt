package com.welveza.andarbahar.modules.create

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.welveza.andarbahar.dataSource.dto.User
import app.datastore.DataStoreKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network.api.AppRepositoryContract
import app.account.CreateAccountCoroutine
import app.account.UpdateAccountCoroutine
import app.ui.ConsumableValue

class CreatePlayerViewModel(
    savedStateHandle: SavedStateHandle,
    val appDataManager: AppRepositoryContract,
) : BaseViewModel() {
    /**
     * Each lazy holder is read right below, so all three LiveData objects are created along with
     * the view model.
     */
    private val nameSupplierLazy = lazy { MutableLiveData<String>() }
    private val phoneSupplierLazy = lazy { MutableLiveData<String>() }
    private val betLimitSupplierLazy = lazy { MutableLiveData<String>() }
    val nameLiveData = nameSupplierLazy.value
    val phoneLiveData = phoneSupplierLazy.value
    val betLimitLiveData = betLimitSupplierLazy.value

    var phoneNumber: String = ""
    var userName: String = ""
    var userRole: String = ""

    val successEvent = MutableLiveData<ConsumableValue<Boolean>>()
    /**
     * The password field. The phone field is phoneLiveData and the bet limit betLimitLiveData, as
     * the layout binds them.
     */
    val passwordLiveData = MutableLiveData<String>()

    /**
     * The OTP last sent to the new player's phone; the code typed in must equal it.
     */
    val otpLiveData = MutableLiveData<String>()

    init {
        // Keeps the stored user's details in sync with the data store.
        viewModelScope.launch {
            // collectLatest drops handling of a superseded value, so these fields always reflect
            // the newest stored user.
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                // A missing user or field becomes an empty string, so these three fields are never
                // null.
                userName = it?.name ?: ""
                phoneNumber = it?.userName ?: ""
                userRole = it?.role ?: ""
            }
        }
    }

    suspend fun createAccount(context: Context, maxBetLimit: Int, mpin: String, enabled: Boolean) {
        CreateAccountCoroutine(context, this, maxBetLimit, mpin, enabled).run()
    }

    suspend fun updateAccount(context: Context, maxBetLimit: Int, mpin: String, enabled: Boolean) {
        UpdateAccountCoroutine(context, this, maxBetLimit, mpin, enabled).run()
    }
}
