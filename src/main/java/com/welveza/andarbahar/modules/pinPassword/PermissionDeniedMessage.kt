package com.welveza.andarbahar.modules.pinPassword

import com.welveza.andarbahar.R

/**
 * Emits the localized permission-denied message through the fragment's viewModel.
 */
suspend fun MpinFragment.showPermissionDeniedMessage() {
    // send event permission denied message
    viewModel.emitMessage(getString(R.string.permission_dinied_message))
}
