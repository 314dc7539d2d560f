package app.mpin

import com.welveza.andarbahar.modules.pinPassword.MPinViewModel

//--- Check Update ---\\
internal suspend fun checkUpdateJob(viewModel: MPinViewModel) = viewModel.emitNoInternet()
