/*
 * Stand-in for the "Oops No Internet" library (org.imaginativeworld.oopsnointernet), which no
 * registry serves here: a small working version of its NoInternetDialogSignal. Written for this
 * project. While the given lifecycle is started it follows the default network: with no usable
 * connection it shows a dialog (title, message and buttons that open the Wi-Fi, mobile-data or
 * airplane-mode settings), and it hides it when the connection is back. Every change is reported to
 * dialogProperties.connectionCallback. On destroy the dialog is closed and the observer removed.
 */
package org.imaginativeworld.oopsnointernet.dialogs.signal

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class NoInternetDialogSignal private constructor(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    val dialogProperties: DialogPropertiesSignal
) : DefaultLifecycleObserver {

    class Builder(private val activity: Activity, private val lifecycle: Lifecycle) {
        val dialogProperties = DialogPropertiesSignal()

        fun build(): NoInternetDialogSignal = NoInternetDialogSignal(activity, lifecycle, dialogProperties)
    }

    private val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: AlertDialog? = null
    private var registered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainHandler.post { update(true) }
        }

        override fun onLost(network: Network) {
            mainHandler.post { update(isConnected()) }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
        }
        update(isConnected())
    }

    override fun onStop(owner: LifecycleOwner) {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.dismiss()
        dialog = null
        lifecycle.removeObserver(this)
    }

    private fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    private fun update(connected: Boolean) {
        if (connected) {
            dialog?.dismiss()
            dialog = null
        } else if (dialog?.isShowing != true && !activity.isFinishing) {
            dialog = buildDialog().also { it.show() }
        }
        dialogProperties.connectionCallback?.hasActiveConnection(connected)
    }

    /**
     * This stub builds a plain AlertDialog from the properties, unlike the library, whose signal
     * dialog uses its own animated layout.
     */
    private fun buildDialog(): AlertDialog {
        val properties = dialogProperties
        val builder = AlertDialog.Builder(activity).setCancelable(properties.cancelable)
        if (isAirplaneModeOn()) {
            builder.setTitle(properties.onAirplaneModeTitle)
            if (properties.showAirplaneModeOffButtons) {
                builder.setMessage(properties.onAirplaneModeMessage + "\n\n" + properties.pleaseTurnOffText)
                builder.setPositiveButton(properties.airplaneModeOffButtonText) { _, _ ->
                    openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                }
            } else {
                builder.setMessage(properties.onAirplaneModeMessage)
            }
        } else {
            builder.setTitle(properties.noInternetConnectionTitle)
            if (properties.showInternetOnButtons) {
                builder.setMessage(properties.noInternetConnectionMessage + "\n\n" + properties.pleaseTurnOnText)
                builder.setPositiveButton(properties.wifiOnButtonText) { _, _ ->
                    openSettings(Settings.ACTION_WIFI_SETTINGS)
                }
                builder.setNegativeButton(properties.mobileDataOnButtonText) { _, _ ->
                    openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS)
                }
            } else {
                builder.setMessage(properties.noInternetConnectionMessage)
            }
        }
        return builder.create()
    }

    private fun openSettings(action: String) {
        try {
            activity.startActivity(Intent(action))
        } catch (e: Exception) {
            // no settings screen for this action on the device
        }
    }
}
