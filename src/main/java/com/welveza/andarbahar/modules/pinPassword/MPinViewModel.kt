/*
 * Keeps the state behind the PIN screen: three LiveData channels for the PIN reply, the stored
 * user and the update result, plus plain copies of the current user's name, role and object. At
 * construction it subscribes to the user stored under DataStoreKeys.userData and mirrors each
 * emission into those fields and userLiveData, so readers see the latest stored user without
 * querying storage.
 */
package com.welveza.andarbahar.modules.pinPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.api.AppRepositoryContract
import app.datastore.DataStoreKeys
import app.ui.ConsumableValue
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO
import com.welveza.andarbahar.dataSource.dto.response.UpdateApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MPinViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val appDataManager: AppRepositoryContract): BaseViewModel(){
    val pinResponseLiveData = MutableLiveData<ConsumableValue<MPinResponseDTO?>>()
    val userLiveData = MutableLiveData<ConsumableValue<User?>>()
    val updateLiveData =  MutableLiveData<ConsumableValue<UpdateApiResponse>>()
     var userName = ""
     var role = ""
    /**
     * MpinFragment.saveUserData edits this object in place, so a new sessionId shows here before
     * storage emits the updated user.
     */
    var currentUser: User? = null
    /**
     * Runs for the ViewModel's whole life, so every later change to the stored user refreshes
     * userName, role and currentUser. A null user leaves both strings empty.
     */
    init{
        viewModelScope.launch {
            val userData = appDataManager.getGsonValue(DataStoreKeys.userData,User::class.java)
            userData.collectLatest{
                userName = it?.userName ?: ""
                role = it?.role ?: ""
                currentUser = it
                // postValue works from any thread, but if several values are posted before the
                // main thread handles them, observers get only the last.
                userLiveData.postValue(ConsumableValue(it))
            }
        }
    }
}
