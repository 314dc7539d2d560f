package com.welveza.andarbahar.modules

import app.base.BaseFragment
import app.databinding.CardBindingBase
import com.welveza.andarbahar.R

class NotSupportedFragment: BaseFragment<CardBindingBase>() {
    override fun getLayoutId() = R.layout.fragment_not_supported

    override fun setupViews() {
        // The dialog is dismissed every time this screen's views are set up.
        dismissDialog()
    }

    override fun setupBindings() {
        binding?.apply {

        }
    }
}
