package com.welveza.andarbahar.modules.pinPassword

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.welveza.andarbahar.R
import app.databinding.PinPasswordBaseBinding
import app.account.ClickHandler
import app.mpin.HiltSetPinPasswordBaseFragment
import app.mpin.observeChangeRequest
import com.welveza.andarbahar.modules.help.UserHelpFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetPinPasswordFragment: HiltSetPinPasswordBaseFragment<PinPasswordBaseBinding>() {

    val pinPasswordViewModel: PinPasswordViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_set_pin_password

    override fun setupViews() {
        lifecycleScope.launch{
            // Delay for 500 milliseconds (0.5 seconds)
            delay(500)
            val parentFragmentManager = parentFragmentManager
            val HELP_FRAGMENT_TAG = "help"
            val userHelpFragment = UserHelpFragment().apply {
                arguments = bundleOf("FROM_HOME" to false)
            }
            // Shown once the screen is resumed: a screen left meanwhile shows it on its return.
            withResumed { userHelpFragment.show(parentFragmentManager, HELP_FRAGMENT_TAG) }
        }
    }

    override fun setupBindings() {
        // The base class must have created binding before this runs; otherwise the !!
        // throws.
        val binding = binding!!
        binding.submitButton.setOnClickListener(ClickHandler(this, 4))
        binding.setViewModel(pinPasswordViewModel)
        observeData(pinPasswordViewModel)

        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        observeChangeRequest()
    }
}
