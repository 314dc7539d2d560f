/*
 * Fragment with the not-supported layout; setting up its views only calls dismissDialog, and its
 * binding step does nothing.
 */
package com.welveza.andarbahar.modules

import app.base.BaseFragment
import app.databinding.NotSupportedBindingBase
import com.welveza.andarbahar.R

class NotSupportedFragment: BaseFragment<NotSupportedBindingBase>() {
    override fun getLayoutId() = R.layout.fragment_not_supported

    override fun setupViews() {
        dismissDialog()
    }

    override fun setupBindings() {
        binding?.apply {

        }
    }
}
