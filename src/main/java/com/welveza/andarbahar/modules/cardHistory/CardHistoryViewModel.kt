package com.welveza.andarbahar.modules.cardHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.datastore.DataStoreKeys
import app.network.api.AppRepositoryContract
import app.ui.ConsumableValue
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.DrawnCardItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    val appDataManager: AppRepositoryContract
) : BaseViewModel() {

    val drawnCards = MutableLiveData<ConsumableValue<List<DrawnCardItem>>>()
    private val _loadedState by lazy { MutableLiveData<Boolean>() }
    val loadedState = _loadedState
    var userId = ""

    init {
        viewModelScope.launch {
            appDataManager.getGsonValue(
                DataStoreKeys.userData,
                User::class.java
            ).collectLatest {
                userId = it?.userName.orEmpty()
                // loadedState becomes true on every emission, even a null user; postValue is safe
                // off the main thread.
                _loadedState.postValue(true)
            }
        }
    }

    /**
     * The offline load: no request can be made, so only the no-internet message is shown and the
     * list keeps what it holds.
     */
    suspend fun loadDrawnCards() {
        emitNoInternet()
    }

    /**
     * Online, but the network clock was never built (there was no network at process start). The
     * app is restarted, which builds the clock again.
     */
    suspend fun loadDrawnCardsFallback() {
        appNeedRestart()
    }
}
