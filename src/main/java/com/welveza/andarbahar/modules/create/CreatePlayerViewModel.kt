package com.welveza.andarbahar.modules.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.welveza.andarbahar.dataSource.dto.User
import app.datastore.DataStoreKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue

class CreatePlayerViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDataManager: AppRepositoryContract,
) : BaseViewModel() {
    /**
     * Each lazy holder is read right below, so all five LiveData objects are created along with
     * the view model.
     */
    private val nameSupplierLazy = lazy { MutableLiveData<String>() }
    private val phoneSupplierLazy = lazy { MutableLiveData<String>() }
    private val addressSupplierLazy = lazy { MutableLiveData<String>() }
    private val passwordSupplierLazy = lazy { MutableLiveData<String>() }
    private val emailSupplierLazy = lazy { MutableLiveData<String>() }
    val nameLiveData = nameSupplierLazy.value
    val phoneLiveData = phoneSupplierLazy.value
    val addressLiveData = addressSupplierLazy.value
    val passwordLiveData = passwordSupplierLazy.value
    val emailLiveData = emailSupplierLazy.value

    var phoneNumber: String = ""
    var userName: String = ""
    var userEmail: String = ""

    val successEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val messageEvent = MutableLiveData<ConsumableValue<String>>()

    init {
        // Keeps the stored user's details in sync with the data store.
        viewModelScope.launch {
            // collectLatest drops handling of a superseded value, so these fields always reflect
            // the newest stored user.
            appDataManager.getGsonValue(DataStoreKeys.userData, User::class.java).collectLatest {
                // A missing user or field becomes an empty string, so these three fields are never
                // null.
                userName = it?.name ?: ""
                phoneNumber = it?.phone ?: ""
                userEmail = it?.email ?: ""
            }
        }
    }

}
