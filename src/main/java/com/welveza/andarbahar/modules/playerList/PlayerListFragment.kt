package com.welveza.andarbahar.modules.playerList

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.PlayersBindingBase
import app.datastore.DataStoreKeys
import app.player.list.PlayerAdapter
import app.playerlist.CreatePlayerClickListener
import app.playerlist.HiltBaseFragment
import app.playerlist.PlayerListLoadedHandler
import app.ui.click.ClickDispatcher
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.response.Account
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerListFragment : HiltBaseFragment<PlayersBindingBase>() {

    override val layoutId: Int
        get() = R.layout.fragment_player_list

    val viewModel: PlayerListViewModel by viewModels()

    private lateinit var binding: PlayersBindingBase

    private var mobileNumber = ""
    private var userName = ""

    var isMainUser = false

    private lateinit var adapter: PlayerAdapter
    val accountList: ArrayList<Account> by lazy { ArrayList() }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Missing arguments leave an empty number and name and a non-main user. An empty name makes
     * the header follow the stored user role.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mobileNumber = it.getString("mobile_number", "")
            isMainUser = it.getBoolean("IS_MAIN", false)
            userName = it.getString("user_name", "")
        }
    }

    override fun initData() {
        if (userName.isEmpty()) {
            // Without a passed user name the header follows the stored value
            lifecycleScope.launch {
                appDataManager.observeValue(DataStoreKeys.userRole).collectLatest { role ->
                    setHeaderTitle(role.toString())
                }
            }
        } else {
            setHeaderTitle(userName)
        }

        lifecycleScope.launch {
            appDataManager.observeValue(DataStoreKeys.privateToken)
                .collectLatest { privateToken ->
                    val model = viewModel
                    val context = requireContext()
                    val mobileNumberToCheck = mobileNumber
                    val token = privateToken.toString()
                    // Local wall-clock time in the device locale, e.g. "14:05:09".
                    val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        .format(Date(System.currentTimeMillis()))
                    // The fetch runs in the view model's scope, so a new token cancelling this
                    // collect does not stop a fetch already started. Two tokens close together can
                    // start two overlapping fetches.
                    model.viewModelScope.launch {
                        model.lastUserName = token
                        model.fetchPlayerData(context, mobileNumberToCheck, time)
                    }
                }
        }
    }

    override fun setupBindings() {
        binding = getBinding()
        binding.avatarView.setOnClickListener(ClickDispatcher(this, 7))
        binding.avatarViewSecondary.setOnClickListener(CreatePlayerClickListener())
        observeData(viewModel)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.playerListLiveData.observe(viewLifecycleOwner, PlayerListLoadedHandler(this))
    }

    /**
     * This needs the binding from setupBindings. If it is called before that, the lateinit access
     * throws.
     */
    fun setHeaderTitle(title: String) {
        binding.ivHeaderIcon.text =
            title.uppercase(Locale.getDefault())

        val width = binding.ivHeaderIcon.paint.measureText(title)
        val height = binding.ivHeaderIcon.textSize
        // The gradient runs from the text's top-left corner to its measured width and height.
        // CLAMP keeps the end colours past those bounds.
        val shader = LinearGradient(
            0f, 0f, width, height,
            intArrayOf(
                Color.parseColor("#FFE1AC43"),
                Color.parseColor("#FFF9E075")
            ),
            null, Shader.TileMode.CLAMP
        )
        binding.ivHeaderIcon.paint.shader = shader
    }

}
