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

import clicks.ViewClickListener

import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.onlinePlayer.vm.OnlinePlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.BetBoardBinding
import databinding.FragmentOnlinePlayerListBinding

import game.AndarBaharGame.Side

import java.util.Locale

import onlineplayerui.AdaptorCallback
import onlineplayerui.BaseListFragment
import onlineplayerui.LoadedStateObserver
import onlineplayerui.OnlinePlayerScrollListener
import onlineplayerui.OnlinePlayersObserver
import onlineplayerui.TotalBetObserver

@AndroidEntryPoint
class OnlinePlayerListFragment : BaseListFragment<FragmentOnlinePlayerListBinding>() {
    companion object {
        const val DEFAULT_STATE = 0

        // Looks up the bet slot view for a slot key (B1..B14) on the given side.
        fun getBetButton(side: Side, key: String?, binding: BetBoardBinding): AppCompatTextView? {
            return when (key) {
                "B1" -> when (side) {
                    Side.ANDAR -> binding.andarB1
                    Side.BAHAR -> binding.baharB1
                }
                "B2" -> when (side) {
                    Side.ANDAR -> binding.andarB2
                    Side.BAHAR -> binding.baharB2
                }
                "B3" -> when (side) {
                    Side.ANDAR -> binding.andarB3
                    Side.BAHAR -> binding.baharB3
                }
                "B4" -> when (side) {
                    Side.ANDAR -> binding.andarB4
                    Side.BAHAR -> binding.baharB4
                }
                "B5" -> when (side) {
                    Side.ANDAR -> binding.andarB5
                    Side.BAHAR -> binding.baharB5
                }
                "B6" -> when (side) {
                    Side.ANDAR -> binding.andarB6
                    Side.BAHAR -> binding.baharB6
                }
                "B7" -> when (side) {
                    Side.ANDAR -> binding.andarB7
                    Side.BAHAR -> binding.baharB7
                }
                "B8" -> when (side) {
                    Side.ANDAR -> binding.andarB8
                    Side.BAHAR -> binding.baharB8
                }
                "B9" -> when (side) {
                    Side.ANDAR -> binding.andarB9
                    Side.BAHAR -> binding.baharB9
                }
                "B10" -> when (side) {
                    Side.ANDAR -> binding.andarB10
                    Side.BAHAR -> binding.baharB10
                }
                "B11" -> when (side) {
                    Side.ANDAR -> binding.andarB11
                    Side.BAHAR -> binding.baharB11
                }
                "B12" -> when (side) {
                    Side.ANDAR -> binding.andarB12
                    Side.BAHAR -> binding.baharB12
                }
                "B13" -> when (side) {
                    Side.ANDAR -> binding.andarB13
                    Side.BAHAR -> binding.baharB13
                }
                "B14" -> when (side) {
                    Side.ANDAR -> binding.andarB14
                    Side.BAHAR -> binding.baharB14
                }
                else -> null
            }
        }
    }

    lateinit var binding: FragmentOnlinePlayerListBinding
    var query: String = ""

    var page: Int = 1
    val viewModel by viewModels<OnlinePlayerViewModel>()

    lateinit var adaptor: OnlinePlayerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.FullScreenDialogStyle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_online_player_list

    override fun setupViews() {
        // This tells RecyclerView that adapter changes never resize the list view itself, so it
        // can skip a full relayout.
        binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(requireContext())
        adaptor = OnlinePlayerAdapter(AdaptorCallback(this))
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adaptor


        // The listener gets the same layout manager instance the list uses, so the positions it
        // reads match what is on screen.
        binding.recyclerView.addOnScrollListener(OnlinePlayerScrollListener(mLayoutManager, this))

        // Observers are tied to the view lifecycle. They stop when the view is destroyed, and a
        // recreated view does not pile up duplicate observers.
        viewModel.loadedState.observe(
            viewLifecycleOwner,
            LoadedStateObserver(this)
        )

        viewModel.onlinePlayers.observe(
            viewLifecycleOwner,
            OnlinePlayersObserver(this)
        )


        viewModel.totalBet.observe(
            viewLifecycleOwner,
            TotalBetObserver(this)
        )
    }


    override fun observeData() {
        // binding is lateinit, so any use of it before this line throws. dataBinding!! throws when
        // it is null.
        binding = dataBinding!!
        binding.headerText.setOnClickListener(ViewClickListener(this, 6))

        val header = getString(R.string.online_players)
        applyGradientHeader(binding.header, header)

        observeViewModel(viewModel)
    }

    fun applyGradientHeader(textView: TextView, headerStr: String) {
        val header = headerStr
            .uppercase(Locale.getDefault())

        textView.text = header

        val paint = textView.paint
        val textWidth = paint.measureText(headerStr)

        val textHeight = textView.textSize

        // For a 200px width and 40px text size, the gradient runs from (0,0) to (200,40). CLAMP
        // keeps the end colour past that point.
        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
            null, Shader.TileMode.CLAMP
        )

        textView.paint.shader = gradient
    }
}
