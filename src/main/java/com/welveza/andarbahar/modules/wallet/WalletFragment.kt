/*
 * Shows the player's wallet. Name, balance and mobile number arrive as fragment arguments in
 * onCreate. setupViews paints the name and starts a blinking balance colour animation.
 * setupBindings hands the balance and name to WalletViewModel and wires its LiveData and click
 * listeners to helper classes that receive this fragment. submitTransaction forwards a request of
 * the given type, with the entered OTP, to the view model, and onDestroyView clears
 * currentAnimator.
 */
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
import android.animation.ArgbEvaluator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalletBinding
import kotlinx.coroutines.launch
import listeners.ActionClickListener
import app.wallet.LoadTransactionsAction
import app.wallet.AdminRoleObserver
import app.wallet.observeCurrentBalance
import app.wallet.AmountPickedAction
import app.wallet.HiltBaseFragment
import app.wallet.ReverseAnimatorListener
import app.wallet.TransactionListObserver
import java.util.Locale

@AndroidEntryPoint
class WalletFragment: HiltBaseFragment<WalletBinding>() {
    @JvmField
    var blinkStopped: Boolean = false
    @JvmField
    var currentAnimator: ObjectAnimator? = null
    private var balance: String = "0"
    private var playerName: String = ""
    var mobileNumber: String = ""

    override val viewModel: WalletViewModel by viewModels()
    var sessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Arguments are read once here, before setupViews and setupBindings use them; missing keys
        // fall back to empty strings and a balance of "0".
        arguments?.let { args ->
            mobileNumber = args.getString("mobile_number", "")
            playerName = args.getString("user_name", "")
            balance= args.getString("user_balance", "0")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallett
    override fun setupViews() {
        val binding = binding!!
        binding.headerText.text = playerName.uppercase(Locale.getDefault())
        val textWidth = binding.headerText.paint.measureText(playerName)
        val textHeight = binding.headerText.textSize
        // The gradient runs diagonally from the text origin to (measured width, text size); past
        // that point CLAMP repeats the end colours, so characters beyond textWidth keep the second
        // colour.
        val gradient = LinearGradient(
            0f, 0f,
            textWidth, textHeight,
            intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
            null,
            Shader.TileMode.CLAMP
        )
        binding.headerText.paint.shader = gradient

        binding.amountList.setHasFixedSize(true)
        val amountData = arrayListOf("100", "200", "500", "1000", "5000")

        binding.amountList.adapter = AmountListAdapter(amountData, AmountPickedAction(this))

        // Animate text color
        val colorAnimator = ObjectAnimator.ofInt(binding.balanceText, "textColor",
            Color.WHITE, Color.GREEN).apply {
            // The evaluator is set before start() so the color values are interpolated as colors
            // rather than as plain ints.
            setEvaluator(ArgbEvaluator())
            duration = 1000
            addListener(ReverseAnimatorListener(this@WalletFragment, this))
        }
        currentAnimator = colorAnimator
        colorAnimator.start()
    }

    override fun setupBindings() {

        val binding = binding!!
        observeData(viewModel)
        binding.setViewModel(viewModel)
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on each setupBindings.
        viewModel.loadTransactions.observe(viewLifecycleOwner, LoadTransactionsAction(this)::invoke)
        viewModel.role.observe(viewLifecycleOwner, AdminRoleObserver(this)::invoke)
        // balance must be an integer string: toInt() throws NumberFormatException on values like
        // "12.50" or "", while "007" becomes "7".
        viewModel.availableAmount.setValue(balance.toInt().toString())
        viewModel.playerName = playerName
        binding.backButton.setOnClickListener(ClickHandler(this, 6))
        binding.depositIcon.setOnClickListener(ClickDispatcher(this, 11))
        binding.withdrawIcon.setOnClickListener(ActionClickListener(this, 7))
        viewModel.transactions.observe(viewLifecycleOwner, TransactionListObserver(this)::invoke)
        // observeCurrentBalance runs in the fragment's lifecycleScope, which lasts until the
        // fragment itself is destroyed, not just its view.
        lifecycleScope.launch { observeCurrentBalance() }
    }

    /**
     * Sends sessionId and mobileNumber as they stand and an empty string for a null OTP; binding
     * must still exist, so call this only while the view is alive.
     */
    fun submitTransaction(transactionType: String) {
        viewModel.startWalletAction(
            requireContext(),
            sessionId,
            mobileNumber,
            transactionType,
            binding!!.otpView.otp ?: ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the balance blink with the view; ReverseAnimatorListener reverses only while this
        // is set.
        currentAnimator = null
    }
}
