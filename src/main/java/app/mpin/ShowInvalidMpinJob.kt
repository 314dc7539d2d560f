package app.mpin

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.pinPassword.MpinFragment

//--- Show Invalid MPin ---\\
internal suspend fun showInvalidMpinJob(fragment: MpinFragment) =
    fragment.viewModel.emitMessage(fragment.getString(R.string.invalid_mpin))
