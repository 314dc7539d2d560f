/*
 * Full-screen security screen with pin and password forms. observeData takes the binding,
 * registers the view model and attaches listeners to the close button and both submit buttons.
 * setupViews then paints three headers through applyGradientText and subscribes to the view
 * model's pin-change error and success streams.
 */
package com.welveza.andarbahar.modules.security

import app.account.ClickHandler
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.click.ClickDispatcher
import com.welveza.andarbahar.R
import app.databinding.SecurityBaseBinding
import listeners.ActionClickListener
import security.PinChangeSuccessObserver
import security.BaseFragment
import security.PinChangeErrorObserver
import java.util.Locale

class SecurityFragment : BaseFragment<SecurityBaseBinding> () {


    lateinit var binding: SecurityBaseBinding

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: SecurityViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_security
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }


    /**
     * Uses the lateinit binding assigned in observeData, so observeData must run first.
     */
    override fun setupViews() {

        val modifyText = getString(R.string.modify)
        val modifyHeaderView = binding.securityHeader
        applyGradientText(modifyHeaderView, modifyText)

        val pinText = getString(R.string.pin)
        val pinHeaderView = binding.tvHeader
        applyGradientText(pinHeaderView, pinText)

        val passwordText = getString(R.string.password)
        val passwordHeaderView = binding.tvHeaderPassword
        applyGradientText(passwordHeaderView, passwordText)

        // Because these observers are tied to viewLifecycleOwner, they are dropped when the view
        // is destroyed, so rebuilding the view does not stack duplicates.
        viewModel.pinChangeError.observe(viewLifecycleOwner, PinChangeErrorObserver(this))
        viewModel.pinChangeSuccess.observe(viewLifecycleOwner, PinChangeSuccessObserver(this))

    }

    override fun observeData() {

        binding = dataBinding!!

        observeViewModel(viewModel)

        binding.ivClose.setOnClickListener(ClickDispatcher(this, 10))

        binding.btnSubmitPin.setOnClickListener(ActionClickListener(this, 6))
        binding.btnSubmitPass.setOnClickListener(ClickHandler(this, 5))

    }
    fun applyGradientText(view: TextView, text: String) {
        view.text = text.uppercase(Locale.getDefault())
        // The width is measured from the text as passed, while the view shows it uppercased. For
        // example, a width of 120 px and a text size of 48 px give a gradient line from (0,0) to
        // (120,48).
        val width = view.paint.measureText(text)
        val textShader: Shader = LinearGradient(
            0f, 0f, width, view.textSize,
            intArrayOf(
                Color.parseColor("#FFE1AC43"), // start color
                Color.parseColor("#FFF9E075")  // end color
            ),
            null,
            Shader.TileMode.CLAMP
        )
        view.paint.shader = textShader
    }
}
