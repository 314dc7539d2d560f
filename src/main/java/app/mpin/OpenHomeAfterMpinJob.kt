package app.mpin

import android.content.Intent
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO
import com.welveza.andarbahar.modules.pinPassword.MpinFragment
import com.welveza.andarbahar.navHosts.HomeActivity

//--- Open Home After Mpin Success  ---\\
internal suspend fun openHomeAfterMpinJob(fragment: MpinFragment, mPinResponse: MPinResponseDTO) {

    // User data is saved before HomeActivity starts.
    fragment.saveUserData(mPinResponse)

    // requireContext throws if the fragment is not attached.
    fragment.requireContext().let { context ->
        Intent(context, HomeActivity::class.java).let {
            // NEW_TASK lets startActivity work from a non-Activity context; CLEAR_TASK drops the
            // PIN screen, so Back from home does not return to it.
            NewTaskIntentInitializer.INSTANCE.invoke(it)
            context.startActivity(it, null)
        }
    }
}
