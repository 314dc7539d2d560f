/*
 * Shows a list of accounts below the current user, with a gradient header and a list load started
 * whenever the stored private token is emitted. onCreate copies the mobile number, main-user flag
 * and user name from the arguments into fields that setupViews reads. When no user name is passed,
 * the header title follows the stored user role. Each token emission launches
 * GetPlayerListCoroutine in the view model's scope with the token, context, mobile number and
 * current time. Loaded lists come back through playerListLiveData to PlayerListLoadedHandler.
 */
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
import app.playerlist.GetPlayerListCoroutine
import app.playerlist.HiltBaseFragment
import app.playerlist.PlayerListLoadedHandler
import app.playerlist.PlayerSearchWatcher
import app.ui.BetEnums
import app.ui.click.ClickDispatcher
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.response.Account
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerListFragment : HiltBaseFragment<PlayersBindingBase>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_player_list

    override val viewModel: PlayerListViewModel by viewModels()

    /**
     * Filled from the "mobile_number" argument and handed to each list load; stays empty when the
     * fragment has no arguments.
     */
    private var mobileNumber = ""
    /**
     * From "user_name"; an empty value makes setupViews take the header title from the stored role
     * instead.
     */
    private var userName = ""

    /**
     * From "IS_MAIN", defaulting to false; nothing in this class reads it.
     */
    var isMainUser = false

    /**
     * Nothing here assigns it, so reading it first elsewhere throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PlayerAdapter
    /**
     * The list is created on first access.
     */
    val accountList: ArrayList<Account> by lazy { ArrayList() }
    // One search watcher, which each load of the list puts on the search field once.
    @JvmField val searchWatcher = PlayerSearchWatcher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key has its own default, so a missing key gives "" or false rather than null.
        arguments?.let {
            mobileNumber = it.getString("mobile_number", "")
            isMainUser = it.getBoolean("IS_MAIN", false)
            userName = it.getString("user_name", "")
        }
    }

    override fun setupViews() {
        if (userName.isEmpty()) {
            // Without a passed user name the header follows the stored value
            lifecycleScope.launch {
                appDataManager.observeValue(DataStoreKeys.userRole).collectLatest { role ->
                    // The list holds the accounts one level below the role: an admin's masters, a
                    // master's dealers, a dealer's players. Any other role leaves the header as is.
                    when (role?.toString()) {
                        BetEnums.Role.ADMIN.role -> setHeaderTitle(getString(R.string.masters))
                        BetEnums.Role.MASTER.role -> setHeaderTitle(getString(R.string.dealers))
                        BetEnums.Role.DEALER.role -> setHeaderTitle(getString(R.string.players))
                    }
                }
            }
        } else {
            setHeaderTitle(userName)
        }

        // collectLatest cancels only this collector's block on a new token; the load launched
        // below runs in another scope and goes on, so each token emission starts its own load.
        lifecycleScope.launch {
            appDataManager.observeValue(DataStoreKeys.privateToken)
                .collectLatest { privateToken ->
                    val model = viewModel
                    // Throws IllegalStateException if a token arrives while the fragment is
                    // detached.
                    val context = requireContext()
                    val mobileNumberToCheck = mobileNumber
                    // A null stored value becomes the text "null" here instead of failing.
                    val token = privateToken.toString()
                    // Local wall-clock time when the token arrived, 24-hour with seconds, e.g.
                    // 14:05:09.
                    val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        .format(Date(System.currentTimeMillis()))
                    // Runs in the view model's scope, so the load can outlive this view until the
                    // view model is cleared.
                    model.viewModelScope.launch(
                        block = GetPlayerListCoroutine(model, token, context, mobileNumberToCheck, time)
                    )
                }
        }
    }

    override fun setupBindings() {
        // The binding must exist here; !! throws NullPointerException otherwise.
        val binding = binding!!
        binding.backButton.setOnClickListener(ClickDispatcher(this, 7))
        binding.createButton.setOnClickListener(CreatePlayerClickListener())
        observeData(viewModel)
        // Tied to viewLifecycleOwner, so observation ends with the view and is set up again for a
        // new view.
        viewModel.playerListLiveData.observe(viewLifecycleOwner, PlayerListLoadedHandler(this)::invoke)
    }

    /**
     * This needs the binding from onCreateView. While the fragment has no view it does nothing.
     */
    fun setHeaderTitle(title: String) {
        val binding = binding ?: return
        binding.headerText.text =
            title.uppercase(Locale.getDefault())

        // The gradient runs diagonally from (0,0) to (text width, text size): a 200px-wide title
        // at 48px ends at (200,48), and CLAMP holds the end colour beyond that.
        val width = binding.headerText.paint.measureText(title)
        val height = binding.headerText.textSize
        val shader = LinearGradient(
            0f, 0f, width, height,
            intArrayOf(
                Color.parseColor("#FFE1AC43"),
                Color.parseColor("#FFF9E075")
            ),
            null, Shader.TileMode.CLAMP
        )
        // The shader stays on this paint until replaced, so each call rebuilds it for the new
        // title's width.
        binding.headerText.paint.shader = shader
    }

}
