/*
 * Full-screen dialog that fades in its content, root and close icon, and wires the close icon to a
 * click dispatcher. observeData must assign binding before setupViews reads it, or the lateinit
 * access throws.
 */
package com.welveza.andarbahar.modules.security

import android.os.Bundle
import app.base.BaseFragmentDialog
import app.ui.click.ClickDispatcher
import com.welveza.andarbahar.R
import app.databinding.BaseCloseBinding
import security.EndActionRunnable

class ChangePasswordFragment : BaseFragmentDialog<BaseCloseBinding>() {
    lateinit var binding: BaseCloseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
    override fun getLayoutId(): Int = R.layout.fragment_change_password
    override fun setupViews() {
        binding.layoutContent
            .animate()
            .alpha(1f)
            .setDuration(400L)
        binding.layoutRoot
            .animate()
            .alpha(1f)
            .setDuration(600L)
            .withEndAction(EndActionRunnable(0))
        binding.ivClose
            .animate()
            .alpha(1f)
            .setDuration(600L)
    }


    override fun observeData() {
        // Throws if dataBinding is null.
        binding = dataBinding!!
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 9))
    }
}
