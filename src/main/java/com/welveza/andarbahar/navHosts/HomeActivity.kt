/*
 * Hosts the main navigation graph and moves between its screens when NavigationEvents arrive on
 * the EventBus. It sends the user to notSupportedFragment unless the window is a compact-width
 * portrait shape, and leaves that screen when the window fits again. Connectivity is watched in
 * two ways, through the NetworkMonitor flow and a check in onResume, and both open one blocking
 * no-internet dialog guarded by noInternetShown. Phone call state posts ConnectionEvents to
 * subscribers. EventBus registration and monitoring are paired in onStart/onStop, while the wake
 * lock and call listeners last from onCreate to onDestroy.
 */
package com.welveza.andarbahar.navHosts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.window.layout.WindowMetricsCalculator
import base.BackPressCallback
import base.BaseHomeActivity
import base.ContainerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import app.base.DispatcherProvider
import events.ConnectionEvent
import events.NavigationEvent
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback
import org.imaginativeworld.oopsnointernet.dialogs.signal.NoInternetDialogSignal
import app.network.api.AppRepositoryContract
import app.ui.BetEnums
import app.ui.isNetworkAvailable
import app.ui.restartApp

class HomeActivity : BaseHomeActivity() {
    /**
     * Null until onCreate creates it with a one-hour timeout; released in onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Only built and configured in this class, never shown here, so showing and dismissing belong
     * to code that holds this reference.
     */
    var progressDialog: KProgressHUD? = null
    private lateinit var navController: NavController
    /**
     * Not assigned in this class; onNavigateEvent reads it, so it must be set before the first
     * event is delivered or access throws.
     */
    lateinit var dispatcherProvider: DispatcherProvider
    /**
     * Set true when the dialog opens and cleared by the dialog's connection callback, so
     * observeNetwork and onResume never stack a second dialog.
     */
    private var noInternetShown = false
    lateinit var appDataManager: AppRepositoryContract
    /**
     * Read in onStart and in observeNetwork, so it must be assigned before onStart.
     */
    lateinit var networkConnectionManager: NetworkMonitor

    /**
     * Stays null unless READ_PHONE_STATE is granted, which makes onDestroy skip unregistering.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * Built only on API 31 and up, where TelephonyCallback exists; below that phoneStateListener
     * is registered instead.
     */
    private val telephonyCallback: CallStateCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) CallStateCallback() else null
    /**
     * Constructed on every version but registered only below API 31.
     */
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            handleCallState(this@HomeActivity, state)
        }
    }

    /**
     * Shared by both listener paths. IDLE reports home visible again; OFFHOOK or RINGING posts the
     * same ConnectionEvent(false, true) that the no-internet dialog posts, so subscribers treat a
     * call like a lost connection. Any other state is ignored.
     */
    private fun handleCallState(activity: HomeActivity, state: Int) {
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            // CALL ENDED
            activity.notifyHomeVisible()
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
            // CALL STARTED or INCOMING
            EventBus.getDefault().post(ConnectionEvent(false,true))
        }
    }

    /**
     * Posts ConnectionEvent(true, false) only when homeFragment is the current destination; on any
     * other screen nothing is sent.
     */
    private fun notifyHomeVisible() {
        val currentFragmentId = navController.currentDestination?.id
        if (currentFragmentId == R.id.homeFragment) {
            EventBus.getDefault().post(ConnectionEvent(true,false))
        }
    }

    companion object{
        const val defaultFlags = 0
    }

    //Using window size to detect screen size
    private fun checkWindowSizeClass() {
        // Bounds are in pixels, and dividing by density gives dp. Example: a 1080 x 2340 px window
        // at density 2.75 is about 392.7 x 850.9 dp, which is COMPACT width and MEDIUM height, so
        // it is supported.
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val bounds = windowMetrics.bounds

        val density = resources.displayMetrics.density
        //Retrieve window width and window height
        val windowDpWidth = bounds.width() / density
        val widthWindowSize: BetEnums.WindowSize = if (windowDpWidth < 600f) {
            BetEnums.WindowSize.COMPACT
        } else if (windowDpWidth < 840f) {
            BetEnums.WindowSize.MEDIUM
        } else {
            BetEnums.WindowSize.EXPANDED
        }

        val windowDpHeight = bounds.height() / density
        val heightWindowSize: BetEnums.WindowSize = if (windowDpHeight < 480f) {
            BetEnums.WindowSize.COMPACT
        } else if (windowDpHeight < 900f) {
            BetEnums.WindowSize.MEDIUM
        } else {
            BetEnums.WindowSize.EXPANDED
        }

        // Only compact width with medium or expanded height passes. The same phone turned to
        // landscape, at 850.9 x 392.7 dp, is EXPANDED by COMPACT and goes to notSupportedFragment.
        if (widthWindowSize == BetEnums.WindowSize.COMPACT && heightWindowSize == BetEnums.WindowSize.EXPANDED) {
            // Supported size
        } else if (widthWindowSize == BetEnums.WindowSize.COMPACT && heightWindowSize == BetEnums.WindowSize.MEDIUM) {
            // Supported size
        } else {
            // notSupportedFragment pops the current entry, unless it is already showing (restored
            // with the activity).
            if (currentDestinationId() != R.id.notSupportedFragment) {
                // popUpTo removes the current entry inclusively, so Back cannot return to the
                // screen shown in the unsupported window.
                onNavigateEvent(NavigationEvent(R.id.notSupportedFragment, null, true))
            }
            // Returning here keeps the recovery check below from running for an unsupported
            // window.
            return
        }
        // A supported window leaves a restored notSupportedFragment for homeFragment, in its place.
        if (currentDestinationId() == R.id.notSupportedFragment) {
            onNavigateEvent(NavigationEvent(R.id.homeFragment, null, true))
        }
    }

    /**
     * The flag is set before anything else so that triggers during the build see the dialog as
     * already open.
     */
    private fun showNoInternetDialog() {
        noInternetShown = true
        EventBus.getDefault().post(ConnectionEvent(false, true))

        // Build and initialize Dialog builder instance.
        NoInternetDialogSignal.Builder(
            this@HomeActivity,
            lifecycle
        )
            .apply {
                dialogProperties.apply {
                    // The user cannot cancel the dialog; it goes away through the library's
                    // connectivity handling.
                    cancelable = false
                    connectionCallback = null
                    noInternetConnectionTitle = getString(R.string.default_title)
                    noInternetConnectionMessage = getString(R.string.default_message)
                    showInternetOnButtons = true
                    pleaseTurnOnText = getString(R.string.please_turn_on)
                    wifiOnButtonText = getString(R.string.wifi)
                    mobileDataOnButtonText = getString(R.string.mobile_data)
                    onAirplaneModeTitle = getString(R.string.default_title)
                    onAirplaneModeMessage = getString(R.string.default_airplane_mode_message)
                    pleaseTurnOffText = getString(R.string.please_turn_off)
                    airplaneModeOffButtonText = getString(R.string.airplane_mode)
                    // Any reported change clears noInternetShown, even a disconnected one, so a
                    // later loss can open the dialog again. On reconnection, an uninitialized
                    // clock restarts the app; otherwise home is told it is visible.
                    connectionCallback = object : ConnectionCallback {
                        override fun hasActiveConnection(connected: Boolean) {
                            noInternetShown = false
                            if (connected) {
                                if (!AndarBaharApplication.ClockCheck.isClockInitialized()) {
                                    this@HomeActivity.restartApp()
                                } else {
                                    notifyHomeVisible()
                                }
                            }
                        }
                    }

                    showAirplaneModeOffButtons = true
                }
            }
            .build()
    }

    /**
     * Follows the network monitor for as long as the activity lives. A usable connection that is
     * lost opens the no-internet dialog, once until a connectivity change clears noInternetShown;
     * the readings before the first usable one (monitor not started yet) are ignored.
     */
    private suspend fun observeNetwork(activity: HomeActivity) {
        // Local to this collection, so each launch starts by ignoring readings until the first
        // usable one.
        var wasUsable = false
        // Readings are nullable, and only true counts as usable: null after a usable reading also
        // opens the dialog.
        activity.networkConnectionManager.networkState.collect { usable ->
            if (usable == true) {
                wasUsable = true
            } else if (wasUsable && !activity.noInternetShown) {
                activity.showNoInternetDialog()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(R.layout.activity_home)
        // Keeps the display on while this window is visible, separately from the CPU-only wake
        // lock below.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navC = host.navController
        check(navC != null) { "NavController is not available before onCreate()" }
        navController = navC
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag"
        )
        // 60 * 60 * 1000 ms is one hour; the lock lapses by itself after that even if onDestroy
        // has not run.
        wakeLock?.acquire(60 * 60 * 1000L)

        if (progressDialog == null) {
            progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        }

        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // started.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressCallback(this))

        // The cast throws if the container view is not a ViewGroup.
        val container = findViewById<View>(R.id.container)
        (container as ViewGroup).addView(ContainerView(this))
        // Must run after navController is assigned, because it reads the current destination and
        // may navigate; on recreation it re-evaluates the new window.
        checkWindowSizeClass()

        // Collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeNetwork(this@HomeActivity)
        }

        // Call listeners are registered only if the permission is already held; nothing here
        // requests it.
        val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val callback = telephonyCallback as TelephonyCallback
                // mainExecutor delivers call-state changes on the main thread.
                telephonyManager?.registerTelephonyCallback(mainExecutor, callback)
            } else {
                telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleCallState(this@HomeActivity, state)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        wakeLock?.release()
        telephonyManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Unregisters through the same API-level branch used for registration in onCreate.
                telephonyCallback?.let { telephonyCallback ->
                    it.unregisterTelephonyCallback(telephonyCallback)
                }
            } else {
                @Suppress("DEPRECATION")
                it.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }
        }
    }

    /**
     * Null when the graph has no current destination yet.
     */
    private fun currentDestinationId(): Int? = navController.currentDestination?.id

    /**
     * Delivered only between onStart and onStop, because registration is tied to those callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateEvent(navigationEvent: NavigationEvent?) {
        // Navigation runs in a launched coroutine, not inline, so it happens after the poster
        // returns. A null event does nothing.
        lifecycleScope.launch(dispatcherProvider.main) {
            navigationEvent?.let { event ->
                val navOptions: NavOptions? = if (event.popUpTo) {
                    // Pops the current destination inclusively, so the new screen replaces it.
                    // With no current destination, id 0 is passed.
                    val destinationId = navController.currentDestination?.id ?: 0
                    NavOptions.Builder()
                        .setPopUpTo(destinationId, true)
                        .build()
                } else null

                navController.navigate(
                    event.destinationId, event.args, navOptions
                )
            }
        }
    }

    /**
     * Runs on every return to the foreground. Being online with an uninitialized clock restarts
     * the app; being offline opens the blocking dialog, unless it is showing. Exceptions here are
     * caught and dropped.
     */
    public override fun onResume() {
        super.onResume()
        try {
            // Being online with an initialized clock does nothing here.
            if(isNetworkAvailable(this)){
                if(!AndarBaharApplication.ClockCheck.isClockInitialized()){
                    restartApp()
                }
            } else if (!noInternetShown) {
                showNoInternetDialog()
            }

        } catch (e: Exception) {
            e.message
        }
    }

    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Paired with stopMonitoring in onStop, so the monitor runs only while the activity is
        // started.
        networkConnectionManager.startMonitoring()
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        networkConnectionManager.stopMonitoring()
    }
}
