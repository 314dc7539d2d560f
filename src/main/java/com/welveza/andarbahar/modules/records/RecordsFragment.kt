/*
 * Shows the records screen as a full-screen dialog. onCreate reads the two mobile numbers from the
 * arguments. observeData assigns the binding, wires the close and date clicks, and hands
 * recordsState updates to RecordsLoadedHandler. setupViews styles the title, writes today's date
 * and starts loadRecords for the current time.
 */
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
import app.records.loadRecords
import listeners.ActionClickListener
import com.welveza.andarbahar.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class RecordsFragment : BindingFragmentBase<BaseRecordsBinding>() {
    /**
     * Assigned in observeData; setupViews reads it, so reading it before observeData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseRecordsBinding
    var userMobileNumber = ""
    var mobileNumber = ""
    override val viewModel: RecordsViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_records
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate rather than in setupViews.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        arguments?.let {
            // Missing arguments leave both numbers as empty strings, and those are still sent with
            // every records request.
            mobileNumber = it.getString("mobile_number", "")
            userMobileNumber = it.getString("user_mobile_number", "")
        }
    }

    override fun setupViews() {
        // The title is upper-cased with the device locale, so the result can differ between
        // languages.
        binding.tvTitle.text = getString(R.string.records).uppercase(Locale.getDefault())
        // Apply gradient to text
        val textWidth = binding.tvTitle.paint.measureText(getString(R.string.records))
        val textHeight = binding.tvTitle.textSize
        val colors = intArrayOf(
            Color.parseColor("#FFE1AC43"),  // Start color
            Color.parseColor("#FFF9E075") // End color
        )

        // The gradient runs diagonally from the origin to (measured text width, text size). CLAMP
        // keeps the end colours beyond that box.
        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight, colors, null, Shader.TileMode.CLAMP
        )
        binding.tvTitle.paint.shader = gradient

        val currentTime = System.currentTimeMillis()
        // The date is formatted with the device locale and default time zone as two-digit
        // day/month/four-digit year.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(Date(currentTime))
        binding.tvDate.text = formattedDate

        // The time is read again here instead of reusing currentTime. The coroutine lives in the
        // fragment's lifecycleScope.
        lifecycleScope.launch { loadRecords(System.currentTimeMillis()) }
    }

    override fun observeData() {
        // The !! throws NullPointerException if the base class has not yet set dataBinding.
        binding = dataBinding!!
        binding.ivIcon.setOnClickListener { dismiss() }
        binding.tvDate.setOnClickListener(ActionClickListener(this, 4))
        observeViewModel(viewModel)
        val observer = RecordsLoadedHandler(this)
        // Using viewLifecycleOwner stops delivery to the handler once the fragment's view is
        // destroyed.
        viewModel.recordsState.observe(viewLifecycleOwner, observer::invoke)
    }
}
