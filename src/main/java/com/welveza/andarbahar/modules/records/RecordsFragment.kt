package com.welveza.andarbahar.modules.records

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseRecordsBinding
import app.records.BindingFragmentBase
import app.records.RecordsLoadedHandler
import app.records.RecordsLoader
import com.welveza.andarbahar.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class RecordsFragment : BindingFragmentBase<BaseRecordsBinding>() {
    /**
     * Assigned in bindViews; setupViews reads it, so reading it before bindViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseRecordsBinding
    private var userMobileNumber = ""
    private var mobileNumber = ""
    private val viewModel: RecordsViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_records
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate and not in
        // setupViews.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        arguments?.let {
            // Missing arguments leave both numbers as empty strings, and those are still passed to
            // DateRangeFragment.
            mobileNumber = it.getString("mobile_number", "")
            userMobileNumber = it.getString("user_mobile_number", "")
        }
    }

    override fun setupViews() {
        binding.header.text = getString(R.string.records).uppercase(Locale.getDefault())
        // Apply gradient to text
        val textWidth = binding.header.paint.measureText(getString(R.string.records))
        val textHeight = binding.header.textSize
        val colors = intArrayOf(
            Color.parseColor("#FFE1AC43"),  // Start color
            Color.parseColor("#FFF9E075") // End color
        )

        // The gradient runs diagonally from the origin to the measured width and text size. CLAMP
        // keeps the end colour for any glyphs beyond that width.
        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight, colors, null, Shader.TileMode.CLAMP
        )
        binding.header.paint.shader = gradient

        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(Date(currentTime))
        binding.tvDate.text = formattedDate

        // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(block = RecordsLoader(this@RecordsFragment, System.currentTimeMillis()))
    }

    override fun bindViews() {
        binding = getBinding()
        binding.ivIcon.setOnClickListener { dismiss() }
        binding.tvDate.setOnClickListener {
            DateRangeFragment.show(
                parentFragmentManager,
                userMobileNumber,
                mobileNumber
            )
        }
        setViewModel(viewModel)
        val observer = RecordsLoadedHandler(this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack handlers.
        viewModel.recordsState.observe(viewLifecycleOwner, observer)
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
