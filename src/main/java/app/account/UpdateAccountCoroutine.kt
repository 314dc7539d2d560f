package app.account

import android.content.Context
import app.ui.BetEnums
import app.ui.ConsumableValue
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.modules.create.CreatePlayerViewModel
import kotlinx.coroutines.flow.collectLatest

class UpdateAccountCoroutine(
    private val context: Context,
    private val model: CreatePlayerViewModel,
    private val maxBetLimit: Int,
    private val mpin: String,
    private val enabled: Boolean
) {
    /**
     * Checks run in order; each failure emits one message and returns, so no request is sent
     * unless every check passes.
     */
    suspend fun run() {
        if (!isNetworkAvailable(context)) {
            // With no network the user is logged out rather than shown a message.
            model.emitNoInternet(); return
        }

        val name = model.nameLiveData.value
        if (name.isNullOrBlank()) {
            model.emitMessage(context.getString(R.string.please_enter_name)); return
        }

        if (model.betLimitLiveData.value.isNullOrBlank()) {
            model.emitMessage(
                context.getString(R.string.please_enter_betlimit, model.nameLiveData.value?.trim())
            )
            return
        }

        val limitValue = model.betLimitLiveData.value ?: "0"
        // The cap is skipped only when userRole equals the ADMIN role; with maxBetLimit 500, a value of
        // 600 is rejected otherwise.
        if (limitValue.toInt() > maxBetLimit && model.userRole != BetEnums.Role.ADMIN.role) {
            model.emitMessage(context.getString(R.string.you_can_not_set_betlimit, maxBetLimit.toString()))
            return
        }

        if (mpin.length != 4) {
            model.emitMessage(context.getString(R.string.invalid_mpin)); return
        }

        // Keys are positional strings "0" to "6"; enabled is sent as "1" or "0".
        val input = hashMapOf(
            "0" to model.phoneNumber,
            "1" to model.userName,
            "2" to model.nameLiveData.value.orEmpty().trim(),
            "3" to model.phoneLiveData.value.orEmpty().trim(),
            "4" to (if (enabled) "1" else "0"),
            "5" to model.betLimitLiveData.value.orEmpty().trim(),
            "6" to mpin
        )

        // Loading sets the flag; Success and Error both clear it.
        model.appDataManager.updateAccount(input).collectLatest {
            when (it) {
                is ResourceState.Success -> {
                    model.emitLoading(false)
                    val dto = it.data
                    // Status "1" means success and "2" a wrong mpin; any other status, including a
                    // null body, ends the session.
                    when (dto?.status) {
                        "1" -> {
                            model.emitToast(context.getString(R.string.account_updated_successfully))
                            model.successEvent.value = ConsumableValue(true)
                        }

                        "2" -> model.emitMessage(context.getString(R.string.invalid_mpin))
                        else -> {
                            model.emitMessage(context.getString(R.string.invalid_session))
                            model.emitSessionExpired()
                        }
                    }
                }

                is ResourceState.Error -> {
                    model.emitLoading(false)
                    model.emitMessage(context.getString(R.string.something_went_wrong))
                }

                is ResourceState.Loading -> model.emitLoading(true)
            }
        }
    }
}
