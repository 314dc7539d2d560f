/*
 * Starts a network-synced clock when the app process launches. onCreate calls initClock. If a
 * network is available, initClock reads NTP hosts from resources, builds a Kronos clock with the
 * library's default timings, stores it in the companion's kronosClock and starts a background
 * sync. ClockCheck lets callers test whether that happened.
 */
package com.welveza.andarbahar

import android.app.Application
import com.lyft.kronos.AndroidClockFactory
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import com.lyft.kronos.KronosClock
import com.lyft.kronos.DefaultParam
import app.network.api.AppRepositoryContract
import app.base.DispatcherProvider
import app.appdata.ApplicationBase
import app.ui.isNetworkAvailable

@HiltAndroidApp
class AndarBaharApplication : ApplicationBase() {

    /**
     * Filled by Hilt and not read anywhere in this class.
     */
    @Inject
    lateinit var repository: AppRepositoryContract

    @Inject
    lateinit var dispatchers: DispatcherProvider

    /**
     * Returns false until initClock has run with a network connection, so callers can check it
     * before reading kronosClock.
     */
    object ClockCheck {
        @JvmStatic
        fun isClockInitialized() = kronosClock != null
    }

    override fun onCreate() {
        // Runs first so the base class setup, including Hilt's field injection, happens before the
        // clock is created.
        super.onCreate()

        initClock()
    }


    /**
     * Without a network it returns without creating a clock, so kronosClock stays null; it is
     * public, so it can be called again later.
     */
    fun initClock() {
        // check Internet connection is available
        if (isNetworkAvailable(this)) {
            // Get application context
            val context = applicationContext
            // read Ntp configuration
            val ntpHosts: List<String> = resources.getStringArray(R.array.ntp_hosts).toList()
            // All four timing values are the library defaults, in milliseconds.
            val requestTimeout: Long = DefaultParam.TIMEOUT_MS
            val minWaitTime: Long = DefaultParam.MIN_WAIT_TIME_BETWEEN_SYNC_MS
            val syncInterval: Long = DefaultParam.CACHE_EXPIRATION_MS
            val diffTolerance: Long = DefaultParam.MAX_NTP_RESPONSE_TIME_MS

            // The factory keeps the sync state in the private preferences file
            // "com.lyft.kronos.shared_preferences" and syncs against the device's own clock.
            val syncEngine = AndroidClockFactory.createKronosClock(
                context, null, ntpHosts, requestTimeout, minWaitTime, syncInterval, diffTolerance
            )
            // The clock is stored before syncing starts, so readers can get it before its first
            // sync has finished.
            syncEngine.also {
                kronosClock = it
            }.syncInBackground()
        }
    }

    companion object {
        @JvmStatic
        var kronosClock: KronosClock? = null
            /**
             * Only this class can assign it, and it does so only in initClock.
             */
            private set
    }


}
