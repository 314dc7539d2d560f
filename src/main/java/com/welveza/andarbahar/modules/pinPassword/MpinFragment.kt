/*
 * Runs the PIN entry screen. setupViews asks for phone-state permission and starts an update
 * check, choosing the offline or online path by network state. setupBindings wires click listeners
 * and observes the three MPinViewModel LiveData streams for the view's lifetime. After a PIN
 * reply, saveUserData writes the session token, balance, upper-level numbers and session-updated
 * user to storage in that order. showUpdateDialog and setupOtpInput handle the update prompt and
 * focus plus keyboard for PIN entry.
 */
package com.welveza.andarbahar.modules.pinPassword

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.MpinBindingBase
import app.mpin.DialogActionClickListener
import app.mpin.HiltMpinBaseFragment
import app.mpin.IdDetailsGradientHandler
import app.mpin.LogoutClickListener
import app.mpin.MpinResponseHandler
import app.mpin.UpdateResponseHandler
import app.mpin.UrlOpenClickListener
import app.mpin.checkUpdateJob
import app.mpin.checkUpdateRequest
import app.mpin.showKeyboardJob
import app.account.ClickHandler
import app.datastore.DataStoreKeys
import app.ui.isNetworkAvailable
import com.google.gson.Gson
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.UpperLevelPlayersDTO
import com.welveza.andarbahar.dataSource.dto.response.MPinResponseDTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pin.view.PinListener

@AndroidEntryPoint
class MpinFragment: HiltMpinBaseFragment<MpinBindingBase>() {
    val mpinViewModel: MPinViewModel by viewModels()
    @Inject
    lateinit var gson: Gson
    override fun getLayoutId(): Int = R.layout.fragment_mpin


    /**
     * Registered as a field initializer because the launcher must exist before the fragment is
     * created; a granted result does nothing, and only a denial shows a message.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            lifecycleScope.launch {
                this@MpinFragment.showPermissionDeniedMessage()
            }
        }
    }

    override fun setupViews() {
            // The request is skipped once state is saved, since launching then cannot deliver a
            // result safely; if permission is already granted nothing is asked.
            if (
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED &&
                !isStateSaved
            ) {
                permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
            }

                    val context = requireContext()
                    // Both checks run in viewModelScope, so they outlive this view and end only
                    // when the ViewModel is cleared; the fragment context they capture is held
                    // until then.
                    if(!isNetworkAvailable(context)){
                        mpinViewModel.viewModelScope.launch {
                            checkUpdateJob(mpinViewModel)
                        }
                    }else{
                        mpinViewModel.viewModelScope.launch {
                            checkUpdateRequest(mpinViewModel,2,context)
                        }
                    }
    }

    override fun setupBindings() {
        // Throws if the base class has not created the binding before this runs.
        val binding = binding!!
        binding.submitButton.setOnClickListener(ClickHandler(this, 3))
        binding.logoutIcon.setOnClickListener(LogoutClickListener())
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and re-added on the next setupBindings.
        observeData(mpinViewModel)
        mpinViewModel.pinResponseLiveData.observe(
            viewLifecycleOwner,
            MpinResponseHandler(this@MpinFragment)
        )
        mpinViewModel.updateLiveData.observe(
            viewLifecycleOwner,
            UpdateResponseHandler(this@MpinFragment)
        )
        mpinViewModel.userLiveData.observe(viewLifecycleOwner,IdDetailsGradientHandler(this@MpinFragment))
        binding.versionText.text = "V-1.0"
    }





    /**
     * Suspends through four sequential writes; a null field in the response is stored as an empty
     * string, not skipped.
     */
    suspend fun saveUserData(response: MPinResponseDTO) {
        appDataManager.putValue(
            DataStoreKeys.privateToken,
            (response.sessionId ?: "")
        )
        appDataManager.putValue(
            DataStoreKeys.walletBalance,
            (response.ledgerBal ?: "")
        )
        val upperLevels = UpperLevelPlayersDTO(
            adminNumber = response.admin ?: "",
            masterNumber = response.master ?: "",
            dealerNumber = response.agent ?: "",
        )
        appDataManager.updateString(
            DataStoreKeys.upperLevelPlayersData,
            gson.toJson(upperLevels)
        )
        // If currentUser is null, userData is null and Gson serializes it as the text "null",
        // which replaces the stored user.
        val userData = mpinViewModel.currentUser?.apply {
            this.sessionId = response.sessionId ?: ""
        }
        appDataManager.updateString(
            DataStoreKeys.userData,
            gson.toJson(userData)
        )
    }

    /**
     * Submitting the PIN only hides the keyboard here, and clearing does nothing; the let skips
     * the listener if binding is null, but the next lines then throw.
     */
    fun setupOtpInput() {
        binding?.let { binding ->
            binding.otpView.setOtpListener(object : PinListener {
                override fun onClear() {}

                override fun onSubmit(otp: String) {
                   hideKeyboard()
                }
            })
        }
        binding!!.otpView.focusView?.requestFocus()
        val context = requireContext()
        val dummyView = binding!!.dummyEditText
        // The keyboard is raised through a hidden edit text, in a coroutine cancelled when the
        // fragment's lifecycle ends.
        lifecycleScope.launch {
            showKeyboardJob(context,dummyView)
        }
    }

    fun showUpdateDialog(url: String, canCancel: Boolean) {
        // Returns when the fragment is detached, so the requireContext calls below cannot throw.
        context ?: return
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.update_available))
            .setMessage(
                getString(
                    if (canCancel) {
                        R.string.please_download_update
                    } else {
                        R.string.manadatory_update
                    }
                )
            )
            .setPositiveButton(R.string.update, UrlOpenClickListener(this,url))
            .setIcon(android.R.drawable.ic_dialog_alert)
        // Example: canCancel false gives the mandatory-update message, no close button, and a
        // dialog that back press or outside taps cannot dismiss.
        builder.setCancelable(canCancel)
        if (canCancel) {
            // In cases, when updating is not compulsory, close button is displayed in the dialog
            builder.setNegativeButton(R.string.close_,DialogActionClickListener(this,0))}
        builder.show()
    }

}
