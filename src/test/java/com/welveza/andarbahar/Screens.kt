package com.welveza.andarbahar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import server.StandInServer

/** Saves what an activity shows as target/screens/<name>.png and says where. */
fun saveScreen(activity: Activity, name: String): File {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    // Dialogs have windows of their own: drawn over the activity, centred as on the phone.
    for (dialog in org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }) {
        val decor = dialog.window!!.decorView
        canvas.save()
        canvas.translate((view.width - decor.width) / 2f, (view.height - decor.height) / 2f)
        decor.draw(canvas)
        canvas.restore()
    }
    val file = File("target/screens/$name.png")
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen: ${file.path} (${bitmap.width}x${bitmap.height})")
    return file
}

/**
 * Lets the app run for up to [seconds] of its main-thread clock, with real time for its IO and
 * network threads, until [done] holds.
 */
fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    repeat((seconds * 10).toInt()) {
        if (done()) return true
        looper.idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
    return done()
}

/** The stand-in game server, started once for all tests on the ports of the app's settings. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().start() }

    /** Starts the server again from its seed state. */
    fun fresh(): StandInServer = server.apply { stop(); start() }

    /** Runs [block] against a server with other settings in place of the usual one. */
    fun <T> with(vararg settings: Pair<String, String>, block: () -> T): T {
        server.stop()
        val properties = java.util.Properties(System.getProperties())
        settings.forEach { (key, value) -> properties.setProperty(key, value) }
        val other = StandInServer(StandInServer.Settings.from(properties)).start()
        try {
            return block()
        } finally {
            other.stop()
            server.start()
        }
    }
}

/** The launcher activity as Android starts it, its navigation, and the texts its snackbars show. */
class App(private val controller: org.robolectric.android.controller.ActivityController<com.welveza.andarbahar.navHosts.MainActivity>) {
    val activity = controller.get()

    val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        as androidx.navigation.fragment.NavHostFragment).navController

    val destination get() = nav.currentDestination!!.id

    /** Closes the activity as the system would, before the app is started again. */
    fun close() {
        controller.pause().stop().destroy()
    }

    fun type(id: Int, text: String) = activity.findViewById<android.widget.TextView>(id)!!.setText(text)

    fun click(id: Int) = activity.findViewById<android.view.View>(id)!!.performClick()

    /** Logs in from the login screen and waits for the next screen. */
    fun logIn(loginId: String, password: String) {
        type(R.id.etUsername, loginId)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
    }

    fun messages(): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v.id == R.id.messageView) found += (v as android.widget.TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    companion object {
        /** Starts the app from its launcher intent, for a user whom no earlier test left logged in. */
        fun launch(): App {
            val context = org.robolectric.RuntimeEnvironment.getApplication() as AndarBaharApplication
            kotlinx.coroutines.runBlocking { context.dataStore.clearPreferences() }
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            org.junit.Assert.assertEquals(com.welveza.andarbahar.navHosts.MainActivity::class.java.name, intent.component!!.className)
            return App(org.robolectric.Robolectric.buildActivity(com.welveza.andarbahar.navHosts.MainActivity::class.java, intent).setup())
        }
    }
}
