package com.welveza.andarbahar

import android.app.Application
import android.content.Context
import clock.LifecycleScopes
import config.AppConfig
import config.PrefsStorage
import dagger.hilt.android.HiltAndroidApp
import flows.StateFlows
import javax.inject.Inject
import ntp.ConnectivityStateFlow
import ntp.NtpConfig
import app.network.api.AppRepositoryContract
import app.base.ServiceProvider
import sync.ClockSources
import sync.SyncEngine
import sync.TimeStorage
import utils.isNetworkAvailable

@HiltAndroidApp
class AndarBaharApplication : Application() {

    @Inject
    lateinit var dataStore: AppRepositoryContract

    @Inject
    lateinit var networkState: ServiceProvider

    object ClockCheck {
        fun isClockInitialized() = kronosClock != null
    }

    /**
     * The clock is built once, at process start.
     */
    override fun onCreate() {
        super.onCreate()

        initClock()
    }


    /**
     * Without a network at this moment nothing is built and kronosClock stays null.
     */
    fun initClock() {
        // check Internet connection is available
        if (isNetworkAvailable()) {
            // Get application context
            val context = applicationContext
            // read Ntp configuration
            val ntpHosts: List<String> = NtpConfig.ntpHosts
            val requestTimeout: Long = NtpConfig.requestTimeout
            val minWaitTime: Long = NtpConfig.minWaitTime
            val syncInterval: Long = NtpConfig.syncInterval
            val diffTolerance: Long = NtpConfig.diffTolerance

            val localClock = LifecycleScopes()
            // MODE_PRIVATE keeps this preferences file readable only by this app.
            val prefs = context.getSharedPreferences(
                "com.lyft.kronos.shared_preferences",
                Context.MODE_PRIVATE
            )
            val shared = PrefsStorage(prefs)

            if (localClock is ConnectivityStateFlow)
                throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
            val clockSources = ClockSources(localClock, StateFlows(), LifecycleScopes())
            val timeStorage = TimeStorage(shared, localClock)
            val triggers = null
            val syncEngine = SyncEngine(
                clockSources, localClock, timeStorage, triggers, ntpHosts, requestTimeout, minWaitTime, syncInterval, diffTolerance
            )
            // kronosClock is assigned before start() runs, so isClockInitialized is already true
            // while starting.
            AppConfig(syncEngine, localClock).also {
                kronosClock = it
            }.start()
        }
    }

    companion object {
        @JvmStatic
        var kronosClock: AppConfig? = null
            /**
             * Only code in this class can assign it; elsewhere it is read-only.
             */
            private set
    }


}
