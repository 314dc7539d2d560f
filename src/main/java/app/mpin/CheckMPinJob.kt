package app.mpin

import com.welveza.andarbahar.modules.pinPassword.MPinViewModel

//--- Check MPIN ---\\
internal suspend fun checkMPinJob(viewModel: MPinViewModel) = viewModel.emitNoInternet()
