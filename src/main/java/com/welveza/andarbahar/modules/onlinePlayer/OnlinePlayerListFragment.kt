/*
 * Shows a full-screen list of online players, paging on scroll, with the page state kept in public
 * fields. setupViews attaches the adapter and scroll listener and routes the view model's loaded
 * state, player list and bet totals to handler objects that each receive this fragment.
 * observeData assigns the binding, wires the back button, styles the header and passes the view
 * model to observeViewModel. The companion lookup maps a slot key and side to one of 28 amount
 * views in the card bottom sheet.
 */
package com.welveza.andarbahar.modules.onlinePlayer

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.OnlinePlayerAdapter

import app.ui.click.ClickDispatcher

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ListBindingBase
import app.databinding.LayoutCardBottomSheetBinding

import app.ui.BetEnums.BetSide

import java.util.Locale

import app.misadex.UserLoadedHandler
import app.misadex.HiltBindingFragment
import app.misadex.BetTotalsSheetAction
import app.misadex.NumberNameHandler
import app.misadex.PlayerListObserver
import app.misadex.ScrollListener

@AndroidEntryPoint
class OnlinePlayerListFragment : HiltBindingFragment<ListBindingBase>() {
    companion object {
        // Looks up the bet slot view for a slot key (B1..B14) on the given side.
        @JvmStatic
        fun getBetButton(side: BetSide, key: String?, binding: LayoutCardBottomSheetBinding): AppCompatTextView? {
            // Matching is exact and case-sensitive. For example, "B7" with BAHAR gives
            // tvCardSevenMoneyB, while a null key, "b7" or "B15" falls to the else branch and
            // returns null.
            return when (key) {
                "B1" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardOneMoneyA
                    BetSide.BAHAR -> binding.tvCardOneMoneyB
                }
                "B2" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardTwoMoneyA
                    BetSide.BAHAR -> binding.tvCardTwoMoneyB
                }
                "B3" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardThreeMoneyA
                    BetSide.BAHAR -> binding.tvCardThreeMoneyB
                }
                "B4" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardFourMoneyA
                    BetSide.BAHAR -> binding.tvCardFourMoneyB
                }
                "B5" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardFiveMoneyA
                    BetSide.BAHAR -> binding.tvCardFiveMoneyB
                }
                "B6" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardSixMoneyA
                    BetSide.BAHAR -> binding.tvCardSixMoneyB
                }
                "B7" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardSevenMoneyA
                    BetSide.BAHAR -> binding.tvCardSevenMoneyB
                }
                "B8" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardEightMoneyA
                    BetSide.BAHAR -> binding.tvCardEightMoneyB
                }
                "B9" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardNineMoneyA
                    BetSide.BAHAR -> binding.tvCardNineMoneyB
                }
                "B10" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardTenMoneyA
                    BetSide.BAHAR -> binding.tvCardTenMoneyB
                }
                "B11" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardElevenMoneyA
                    BetSide.BAHAR -> binding.tvCardElevenMoneyB
                }
                "B12" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardTwelveMoneyA
                    BetSide.BAHAR -> binding.tvCardTwelveMoneyB
                }
                "B13" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardThirteenMoneyA
                    BetSide.BAHAR -> binding.tvCardThirteenMoneyB
                }
                "B14" -> when (side) {
                    BetSide.ANDAR -> binding.tvCardFourteenMoneyA
                    BetSide.BAHAR -> binding.tvCardFourteenMoneyB
                }
                else -> null
            }
        }
    }

    /**
     * Assigned only in observeData, while setupViews reads it, so observeData must run before
     * setupViews or the lateinit access throws.
     */
    lateinit var binding: ListBindingBase
    @JvmField
    var query: String = ""

    /**
     * Page counting starts at 1, not 0, and it is a public field so the handler objects given this
     * fragment can read or change it.
     */
    @JvmField
    var currentPage: Int = 1
    /**
     * The viewModels delegate scopes the view model to this fragment and creates it on first
     * access.
     */
    override val viewModel by viewModels<OnlinePlayerViewModel>()

    lateinit var adapter: OnlinePlayerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_online_player_list

    override fun setupViews() {
        // The list's own size is declared independent of its adapter contents, so item changes do
        // not force the list to be measured again.
        binding.itemsList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives a bound invoke reference, so each of its callbacks goes to a
        // NumberNameHandler that holds this fragment.
        adapter = OnlinePlayerAdapter(NumberNameHandler(this)::invoke)
        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.adapter = adapter


        // The listener gets the same layout manager set on the list, so it reads scroll positions
        // from the manager that actually lays out the items.
        binding.itemsList.addOnScrollListener(ScrollListener(layoutManager, this))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // handlers never touch a binding from a destroyed view.
        viewModel.loadedState.observe(
            viewLifecycleOwner,
            UserLoadedHandler(this)::invoke
        )

        viewModel.onlinePlayers.observe(
            viewLifecycleOwner,
            PlayerListObserver(this)::invoke
        )


        // Bet totals reach a BetTotalsSheetAction holding this fragment. It is registered
        // alongside the player list and loaded-state observers.
        viewModel.totalBet.observe(
            viewLifecycleOwner,
            BetTotalsSheetAction(this)::invoke
        )
    }


    override fun observeData() {
        // Throws if the base class has not inflated the binding yet.
        binding = dataBinding!!
        binding.backIcon.setOnClickListener(ClickDispatcher(this, 6))

        val header = getString(R.string.online_players)
        // The header string comes from resources each time, so it follows the current locale.
        applyGradientHeader(binding.headerText, header)

        observeViewModel(viewModel)
    }

    /**
     * Uppercases the text with the default locale, then sets a gradient shader on the view's own
     * paint, so the gradient applies only to this text view.
     */
    fun applyGradientHeader(textView: TextView, headerStr: String) {
        val header = headerStr
            .uppercase(Locale.getDefault())

        textView.text = header

        val paint = textView.paint
        // The width is measured on headerStr as passed in, before uppercasing, and it sets the x
        // extent of the gradient.
        val textWidth = paint.measureText(headerStr)

        val textHeight = textView.textSize

        // With width 150 and text size 40, the gradient spans (0,0) to (150,40). CLAMP keeps the
        // second color for any pixels beyond that point.
        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
            null, Shader.TileMode.CLAMP
        )

        textView.paint.shader = gradient
    }
}
