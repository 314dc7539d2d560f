/*
 * Shows the game instructions as a full-screen dialog. observeData takes the binding from the base
 * class and wires the close icon, while setupViews styles the headings with a gradient and each
 * rule with a two-colour span. setupViews reads the lateinit binding, so it relies on observeData
 * having run first; otherwise reading binding throws.
 */
package com.welveza.andarbahar.modules.help

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.base.BaseFragmentDialog
import com.welveza.andarbahar.R
import app.databinding.GameRuleBinding
import listeners.ActionClickListener
import java.util.Locale

class HelpFragment : BaseFragmentDialog<GameRuleBinding>() {
    private lateinit var binding: GameRuleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_help
    }

    override fun setupViews() {

        applyGradientText(binding.titleView, getString(R.string.instructions))
        applyGradientText(binding.tvGameRule, getString(R.string.game_rules))
        applyGradientText(binding.tvPayouts, getString(R.string.payouts))
        applySpannedColor(binding.tvOne, getString(R.string.rule_one))
        applySpannedColor(binding.tvTwo, getString(R.string.rule_two))
        applySpannedColor(binding.tvThree, getString(R.string.rule_three))
        applySpannedColor(binding.tvFour, getString(R.string.rule_four))
    }

    override fun observeData() {
    // Throws if the base class has no binding yet.
    binding = dataBinding!!
        binding.iconView.setOnClickListener (ActionClickListener(this, 2))
    }



    // Shows the text upper-cased with a gold gradient.
    fun applyGradientText(textView: TextView, text: String) {
        val gradientText = text.uppercase(Locale.getDefault())
        textView.setText(gradientText)
        val paint = textView.paint
        // The gradient runs from x 0 to the measured width of the upper-cased text, so its two
        // colours span exactly the text. CLAMP holds the end colours past that point.
        val width = paint.measureText(gradientText)
        val textShader = LinearGradient(
            0f, 0f, width, textView.textSize, intArrayOf(
                Color.parseColor("#FFE1AC43"),
                Color.parseColor("#FFF9E075"),
            ), null, Shader.TileMode.CLAMP
        )
        // Setting the shader on the view's paint colours the glyphs drawn from then on.
        textView.paint.shader = textShader


    }

    // Colours the first character with the primary colour and the rest with the item text colour.
    fun applySpannedColor(textView: AppCompatTextView, text: String) {
        val spannable = SpannableString(text)
        // The span covers index 0 to 1, so the text must have at least one character or setSpan
        // throws.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.item_text_color)), 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable)
    }
}
