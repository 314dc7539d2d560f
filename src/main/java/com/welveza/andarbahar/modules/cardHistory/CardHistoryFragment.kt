/*
 * Full-screen dialog that lists drawn cards. The view model's loaded state and drawn-card list are
 * observed through listener objects that receive this fragment. Between onStart and onStop, each
 * enabled GameStateEvent replaces currentGameId and launches a DrawnCardsFragmentJob on this
 * fragment. observeData must assign binding before setupViews or onDestroyView touch it.
 */
package com.welveza.andarbahar.modules.cardHistory

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.cardhistory.BaseHeaderFragment
import app.cardhistory.DrawnCardsFragmentJob
import app.cardhistory.OnDrawnCardsListener
import app.cardhistory.OnLoadedListener
import app.databinding.BaseHeaderBinding
import app.event.GameStateEvent
import com.welveza.andarbahar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class CardHistoryFragment : BaseHeaderFragment<BaseHeaderBinding>() {

    /**
     * Any read before observeData assigns this throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseHeaderBinding

    override val viewModel: CardHistoryViewModel by viewModels()

    /**
     * Starts from the current_game_id argument, empty when that is absent, and is replaced by each
     * enabled GameStateEvent.
     */
    var currentGameId = ""

    override fun getLayoutId(): Int = R.layout.fragment_card_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithAnimation)
        arguments?.let {
            currentGameId = it.getString("current_game_id", "")
        }
    }

    override fun setupViews() {
        binding.tvTitle.text = getString(R.string.drawn_cards).uppercase(Locale.getDefault())

        //Set gradient on header
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            binding.tvTitle.paint.measureText(getString(R.string.drawn_cards)),
            binding.tvTitle.textSize,
            intArrayOf(
                Color.parseColor("#FFE1AC43"),
                Color.parseColor("#FFF9E075"),
            ), // array of colors
            null,
            Shader.TileMode.CLAMP
        )
        // The gradient runs diagonally from the origin to the measured title width and the text
        // size; CLAMP repeats the edge colours past that box.
        binding.tvTitle.paint.shader = textShader

        // Fade the background in once the view's lifecycle owner is available
        binding.bgView.findViewTreeLifecycleOwner()?.let {
            // This scope ends with the view tree owner's lifecycle; the fade starts 400 ms in and
            // ends at 900 ms.
            it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                delay(400)
                binding.bgView.animate().alpha(1f).setDuration(500)
            }
        }
    }

    override fun observeData() {
        binding = dataBinding as BaseHeaderBinding
        observeViewModel(viewModel)

        binding.ivIcon.setOnClickListener {
            dismiss()
        }

        viewModel.loadedState.observe(viewLifecycleOwner, OnLoadedListener(this))
        viewModel.drawnCards.observe(viewLifecycleOwner, OnDrawnCardsListener(this))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: GameStateEvent?) {
        // Null and disabled events are ignored; the id is set before the job is built from this
        // fragment.
        if (event == null) return

        if (!event.enabled) return

        currentGameId = event.gameId
        lifecycleScope.launch {
            DrawnCardsFragmentJob(this@CardHistoryFragment).run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter held by the list once the view is gone.
        binding.rvList.adapter = null
    }
}
