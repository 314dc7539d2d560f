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
     * Each lazy is read immediately below, so both LiveData objects are created with the view
     * model rather than on first use.
     */
    private val errorLiveDataLazy = lazy { MutableLiveData<String>() }
    val errorMessage: MutableLiveData<String> = errorLiveDataLazy.value

    private val messageLiveDataLazy = lazy { MutableLiveData<String>() }
    val message: MutableLiveData<String> = messageLiveDataLazy.value

    val loginResponse =MutableLiveData<ConsumableValue<LoginResponseDTO>>()
}
