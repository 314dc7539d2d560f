/*
 * Holds the login form's username and password as bindable LiveData, plus the login response
 * wrapped in ConsumableValue for the fragment to observe.
 */
package com.welveza.andarbahar.modules.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue

class LoginViewModel(savedStateHandle: SavedStateHandle, appDataManager: AppRepositoryContract) : BaseViewModel() {
    val dataManager = appDataManager
    /**
     * The lazy is read right away on the next line, so the LiveData is created when the view model
     * is constructed.
     */
    private val usernameLiveDataLazy = lazy { MutableLiveData<String>() }
    val username: MutableLiveData<String> = usernameLiveDataLazy.value

    private val passwordLiveDataLazy = lazy { MutableLiveData<String>() }
    val password: MutableLiveData<String> = passwordLiveDataLazy.value

    val loginResponse =MutableLiveData<ConsumableValue<LoginResponseDTO>>()
}
