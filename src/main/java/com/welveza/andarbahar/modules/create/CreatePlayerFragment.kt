/*
 * Shows a form that creates a player account or, when the arguments carry the update flag and an
 * Account, edits that account. onCreate reads the arguments, observeData assigns the binding and
 * wires the buttons and LiveData, and setupViews fills the form from the account. The view model
 * supplies the expected OTP through otpLiveData. createUserActions checks the typed code against
 * it before launching createAccount or updateAccount. A successEvent from the view model pops the
 * fragment off the back stack.
 */
package com.welveza.andarbahar.modules.create

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import account.AccountBaseFragment

import app.account.ClickHandler

import app.ui.click.ClickDispatcher

import app.databinding.CreatePlayerBaseBinding

import com.welveza.andarbahar.R

import com.welveza.andarbahar.dataSource.dto.response.Account

import kotlinx.coroutines.launch

import java.util.Locale

class CreatePlayerFragment : AccountBaseFragment<CreatePlayerBaseBinding>() {

    private lateinit var binding: CreatePlayerBaseBinding

    override val viewModel: CreatePlayerViewModel by viewModels()

    /**
     * Stays empty until otpLiveData delivers a code, and while it is empty createUserActions
     * refuses to save.
     */
    private var expectedOtp: String = ""
    private var isUpdateMode: Boolean = false
    private var account: Account? = null
    /**
     * Stays null until the switch is toggled or update mode sets it, and null counts as disabled
     * when saving.
     */
    private var accountEnabled: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fragment stays in create mode with a null account.
        val args = arguments
        if (args != null) {
            isUpdateMode = args.getBoolean("update_account", false)
            // API 33 and newer use the typed getParcelable overload, and older levels fall back to
            // the deprecated generic one.
            account = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("user_data", Account::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Account>("user_data")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_player
    }

    /**
     * Reads binding, so observeData must already have assigned it, or the lateinit access throws.
     */
    override fun setupViews() {

        binding.activeSwitch.setTextOn(getString(R.string.active))
        binding.activeSwitch.setTextOff(getString(R.string.incative))
        binding.activeSwitch.setSpeed(100)

        binding.trialSwitch.setTextOn(getString(R.string.ontrial))
        binding.trialSwitch.setTextOff(getString(R.string.offTrial))
        binding.trialSwitch.setSpeed(100)


        binding.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
            accountEnabled = isChecked
        }


        if (isUpdateMode) {

            binding.phoneField.isEnabled = false
            binding.passwordField.visibility = View.GONE

            // Only an active value of exactly "1" counts as enabled, and a null account leaves the
            // switch off.
            binding.activeSwitch.isChecked = account?.active == "1"

            accountEnabled = account?.active == "1"


            setHeaderTitle(getString(R.string.update))

            // The binding reads these LiveData values, so setting them prefills the name, phone
            // and bet limit fields.
            viewModel.nameLiveData.value = account?.name
            viewModel.phoneLiveData.value = account?.phone_number
            viewModel.betLimitLiveData.value = account?.bet_limit

        } else {
            setHeaderTitle(getString(R.string.create_user))
        }
    }

    override fun observeData() {
        // Every later use of binding, including setupViews and setHeaderTitle, depends on this
        // assignment.
        binding = dataBinding!!

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.saveButton.setOnClickListener(ClickHandler(this, 0))

        binding.sendOtpButton.setOnClickListener(ClickDispatcher(this, 4))

        binding.setViewModel(viewModel)
        observeViewModel(viewModel)

        viewModel.otpLiveData.observe(viewLifecycleOwner) { otp ->
            expectedOtp = otp
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * For example, with an expected code of "1234", typing " 1234 " matches after trimming and the
     * save goes ahead. Typing "1235" reaches the else branch and shows the same message as a
     * missing code.
     */
    fun createUserActions(maxBetLimit: Int) {
        when {

            expectedOtp.isEmpty() -> {
                lifecycleScope.launch {
                    viewModel.emitMessage(getString(R.string.enter_valid_otp))
                }
            }

            // The entered code has to match the expected OTP before the account is saved.
            binding.otpField.text.toString().trim() == expectedOtp -> {

                if (isUpdateMode) {
                    val context = requireContext()
                    // The MPIN comes from otpView, not from otpField checked above, and a null
                    // value becomes an empty string.
                    val mpin = binding.otpView.otp?.trim().orEmpty()
                    // A null accountEnabled, as in create mode with the switch never touched, is
                    // sent as false.
                    val enabled = accountEnabled == true
                    viewModel.viewModelScope.launch {
                        viewModel.updateAccount(context, maxBetLimit, mpin, enabled)
                    }
                } else {
                    val context = requireContext()
                    val mpin = binding.otpView.otp?.trim().orEmpty()
                    val enabled = accountEnabled == true
                    viewModel.viewModelScope.launch {
                        viewModel.createAccount(context, maxBetLimit, mpin, enabled)
                    }
                }
            }

            else -> {
                lifecycleScope.launch {
                    viewModel.emitMessage(getString(R.string.enter_valid_otp))
                }
            }
        }
    }

    private fun setHeaderTitle(title: String) {
        // The title is shown in uppercase. The gradient runs from the origin to the measured width
        // and the text size, and it is clamped to the end colours beyond that area.
        binding.titleText.text = title.uppercase(Locale.getDefault())
        val paint = binding.titleText.paint
        val width = paint.measureText(title)
        val textSize = binding.titleText.textSize
        val gradient = LinearGradient(
            0f,
            0f,
            width,
            textSize,
            intArrayOf(
                Color.parseColor("#FFE1AC43"),
                Color.parseColor("#FFF9E075"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.titleText.paint.shader = gradient
    }


}
