package com.welveza.andarbahar.modules.wallet

import app.account.ClickHandler
import adapters.AmountListAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.ClickDispatcher
import com.welveza.andarbahar.R
import d4.f_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalletBinding
import kotlinx.coroutines.launch
import listeners.ActionClickListener
import app.wallet.AdminCheckedAction
import app.wallet.AdminRoleObserver
import app.wallet.BalanceObserverCoroutine
import app.wallet.BalanceTextObserver
import app.wallet.HiltBaseFragment
import app.wallet.ReverseAnimatorListener
import app.wallet.TransactionListObserver
import java.util.Locale

@AndroidEntryPoint
class WalletFragment: HiltBaseFragment<WalletBinding>() {
    private lateinit var binding: WalletBinding
    private var isProcessing: Boolean = false
    private var balance: String = "0"
    private var userName: String = ""
    private var mobileNumber: String = ""

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: WalletViewModel by viewModels()
    private var sessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mobileNumber = args.getString("mobile_number", "")
            userName = args.getString("user_name", "")
            // The "0" default keeps the toInt() in setupBindings working when no balance argument
            // is given.
            balance= args.getString("user_balance", "0")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallett
    override fun initData() {
        binding.tvName.text = userName.uppercase(Locale.getDefault())
        val textWidth = binding.tvName.paint.measureText(userName)
        val textHeight = binding.tvName.textSize
        // The gradient runs diagonally from the top-left corner to (text width, text size). CLAMP
        // repeats the end colors past that box.
        val gradient = LinearGradient(
            0f, 0f,
            textWidth, textHeight,
            intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
            null,
            Shader.TileMode.CLAMP
        )
        binding.tvName.paint.shader = gradient

        binding.amountList.setHasFixedSize(true)
        val amountData = arrayListOf("100", "200", "500", "1000", "5000")

        binding.amountList.adapter = AmountListAdapter(amountData, BalanceTextObserver(this))

        // Animate text color
        val colorAnimator = ObjectAnimator.ofInt(binding.balanceText, "textColor",
            Color.WHITE, Color.GREEN).apply {
            // The evaluator is set before start() so the color values are interpolated by f_2
            // rather than as plain ints.
            setEvaluator(f_2())
            duration = 1000
            // This listener gets both the fragment and the animator, so it can act when each
            // one-second run ends.
            addListener(ReverseAnimatorListener(this@WalletFragment, this))
        }
        colorAnimator.start()
    }

    override fun setupBindings() {

        // The binding is lateinit. Any use before this assignment throws.
        binding = getBinding()!!
        observeData(viewModel)
        binding.viewModel = viewModel
        viewModel.adminChecked.observe(viewLifecycleOwner, AdminCheckedAction(this))
        viewModel.adminRole.observe(viewLifecycleOwner, AdminRoleObserver(this))
        // The argument must be an integer string. Round-tripping it normalizes the text, for
        // example "0050" becomes "50".
        viewModel.balanceData().j(balance.toInt().toString())
        viewModel.userName = userName
        binding.avatarView.setOnClickListener(ClickHandler(this, 6))
        binding.depositIcon.setOnClickListener(ClickDispatcher(this, 11))
        binding.withdrawIcon.setOnClickListener(ActionClickListener(this, 7))
        viewModel.transactionList.observe(viewLifecycleOwner, TransactionListObserver(this))
        lifecycleScope.launch(block = BalanceObserverCoroutine(this@WalletFragment))
    }

    fun submitOtp(otpInput: String) {
        viewModel.verifyOtp(
            requireContext(),
            sessionId,
            mobileNumber,
            otpInput,
            binding.otpView.otp ?: ""
        )
    }
}
