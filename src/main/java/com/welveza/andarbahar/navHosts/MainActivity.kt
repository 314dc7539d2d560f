/*
 * Hosts the activity_main navigation graph behind a logo and moves between its screens when
 * NavigationEvents arrive on the EventBus. The subscription lasts only from onStart to onStop, so
 * events posted while stopped are not received. Each event navigates in a coroutine on the
 * dispatcher provider's main dispatcher.
 */
package com.welveza.andarbahar.navHosts

import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import base.BaseMainActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.welveza.andarbahar.R
import app.base.DispatcherProvider
import events.NavigationEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network.api.AppRepositoryContract

class MainActivity : BaseMainActivity() {
    private lateinit var navController: NavController
    var progressDialog: KProgressHUD? = null
    /**
     * Not assigned in this class; it must be set before the first NavigationEvent arrives, or
     * access throws.
     */
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var appDataManager: AppRepositoryContract

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(R.layout.activity_main)
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navC = host.navController
        check(navC != null) { "NavController is not available before onCreate()" }
        navController = navC
        // API 28 and up plays a frame animation set as the background; older versions show the
        // static logo_00 frame centred inside the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val logoView = findViewById<AppCompatImageView>(R.id.ivLogo)!!
            logoView.setBackgroundResource(R.drawable.logo_animation)
            // The cast throws unless logo_animation inflates to an AnimationDrawable.
            val logoAnimation = (logoView.background as AnimationDrawable)
            logoAnimation.start()
        } else {
            val logoView = findViewById<AppCompatImageView>(R.id.ivLogo)!!
            logoView.setImageResource(R.drawable.logo_00)
            logoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        // Only configured here, never shown by this class.
        if (progressDialog == null) {
            progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        }
    }

    /**
     * Works like HomeActivity's handler. When popUpTo is set, the current destination is removed
     * inclusively before navigating. A null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateEvent(it: NavigationEvent?) {
        lifecycleScope.launch(dispatcherProvider.main) {
            it?.let { event ->
                val navOptions: NavOptions? = if (event.popUpTo) {
                    // With no current destination, id 0 is passed to setPopUpTo.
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

    override fun onResume() {
        super.onResume()

    }

    public override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
