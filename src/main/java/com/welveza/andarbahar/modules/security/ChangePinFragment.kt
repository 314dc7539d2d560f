/*
 * Full-screen dialog for the pin screen. setupViews fades in the content, background and close
 * image, and observeData binds the view and attaches a click listener to the close image, so
 * observeData must run before setupViews touches binding.
 */
package com.welveza.andarbahar.modules.security

import android.os.Bundle
import app.base.BaseFragmentDialog
import com.welveza.andarbahar.R
import app.databinding.ChangePinBaseBinding
import listeners.ActionClickListener
import security.EndActionRunnable

class ChangePinFragment : BaseFragmentDialog<ChangePinBaseBinding>() {
    lateinit var binding: ChangePinBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
    override fun getLayoutId(): Int = R.layout.fragment_change_pin
    override fun setupViews() {
        binding.contentLayout
            .animate()
            .alpha(1f)
            .setDuration(400L)
        binding.bgLayout
            .animate()
            .alpha(1f)
            .setDuration(600L)
            .withEndAction(EndActionRunnable(1))
        binding.closeImage
            .animate()
            .alpha(1f)
            .setDuration(600L)
    }

    override fun observeData() {
        // Throws if dataBinding is null.
        binding = dataBinding!!
        binding.closeImage.setOnClickListener(ActionClickListener(this, 5))
    }
}
