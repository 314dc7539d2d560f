package com.welveza.andarbahar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import server.StandInServer

/** Saves what an activity shows as target/screens/<name>.png and says where. */
fun saveScreen(activity: Activity, name: String): File {
    val view = activity.window.decorView
    // A view not yet laid out has a width or height of 0, and Bitmap.createBitmap throws for
    // those, so each side is kept at 1 pixel or more.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    // Dialogs have windows of their own: drawn over the activity, centred as on the phone.
    for (dialog in org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }) {
        val decor = dialog.window!!.decorView
        canvas.save()
        // Example: a 600-pixel-wide dialog over a 720-pixel-wide screen is shifted by (720 − 600)
        // / 2 = 60 pixels; save and restore keep the shift from carrying over to the next dialog.
        canvas.translate((view.width - decor.width) / 2f, (view.height - decor.height) / 2f)
        decor.draw(canvas)
        canvas.restore()
    }
    val file = File("target/screens/$name.png")
    // Creates target/screens on first use; the path is relative to the working directory of the
    // test run.
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen: ${file.path} (${bitmap.width}x${bitmap.height})")
    return file
}

/** Lets the app run in real time, its main thread included, until [done] holds. */
fun runRealTime(seconds: Long = 10, done: () -> Boolean): Boolean {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    // seconds is a wall-clock budget; each step moves the main looper's clock 50 ms and also
    // sleeps 50 ms, so background threads get real time too.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        if (done()) return true
        looper.idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(50)
    }
    // One last check after the deadline, so a condition met during the final sleep still counts.
    return done()
}

/**
 * Lets the app run for up to [seconds] of its main-thread clock, with real time for its IO and
 * network threads, until [done] holds.
 */
fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    // Runs seconds × 10 steps, each moving the main-thread clock 100 ms but sleeping only 10 ms:
    // runUntil(10) advances 10 s of looper time in about 1 s of sleep plus the work done, so
    // timers such as the splash pass quickly, while network replies get less real time than under
    // runRealTime.
    repeat((seconds * 10).toInt()) {
        if (done()) return true
        looper.idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
    return done()
}

/** Waits until the newest snackbar that the activity shows says [message]. */
fun Activity.says(message: String): Boolean {
    // Searches children from last to first and depth first, so the message view of the most
    // recently added snackbar is found before older ones; a leaf that is not that message view
    // gives null.
    fun newest(v: android.view.View): String? = (v as? android.view.ViewGroup)?.let { group ->
        (group.childCount - 1 downTo 0).firstNotNullOfOrNull { newest(group.getChildAt(it)) }
    } ?: (v as? android.widget.TextView)?.takeIf { it.id == R.id.messageView }?.text?.toString()
    // Polls in real time for up to 10 s and, on failure, prints what the newest snackbar said, for
    // the test log.
    return runRealTime { newest(window.decorView) == message }.also { if (!it) println("newest snackbar: ${newest(window.decorView)}") }
}

/** The stand-in game server, started once for all tests on the ports of the app's settings. */
object StandIn {
    /**
     * Created and started on first access, so a test that only reads server starts it this way.
     */
    val server: StandInServer by lazy { StandInServer().let { startWhenFree(it::start) } }

    /** Starts the server again from its seed state. */
    fun fresh(): StandInServer = server.apply { stop(); startWhenFree(::start) }

    /** A stopped server's ports may take a moment to be free again. */
    fun startWhenFree(start: () -> StandInServer): StandInServer {
        // Up to 50 tries 100 ms apart, about 5 s, while start throws IOException; the last try,
        // outside the loop, lets its exception reach the caller.
        repeat(50) {
            try {
                return start()
            } catch (busy: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        return start()
    }

    /** Runs [block] against a server with other settings in place of the usual one. */
    fun <T> with(vararg settings: Pair<String, String>, block: (StandInServer) -> T): T {
        // Touching server here starts it first if nothing has yet, then stops it so the other
        // server can take the same ports.
        server.stop()
        // The system properties become defaults, so only the keys given here differ from the usual
        // settings.
        val properties = java.util.Properties(System.getProperties())
        settings.forEach { (key, value) -> properties.setProperty(key, value) }
        val other = StandInServer(StandInServer.Settings.from(properties)).let { startWhenFree(it::start) }
        try {
            return block(other)
        } finally {
            other.stop()
            startWhenFree(server::start)
        }
    }

    /**
     * Runs [block] against a stand-in of [roundSeconds]-second rounds (bets close 5 s before the
     * end) in place of the usual one, its round 1 (an Andar round) starting 6 s from now, so that
     * the game opens before it.
     */
    fun <T> rounds(roundSeconds: Int, block: (StandInServer) -> T): T = with(
        "server.roundSeconds" to roundSeconds.toString(),
        "server.lockSeconds" to "5",
        "server.resultSeconds" to "2",
        "server.originMillis" to (System.currentTimeMillis() + 6000).toString(),
        block = block,
    )
}

/** Where the game's navigation stands. */
fun com.welveza.andarbahar.navHosts.HomeActivity.destination() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
        .navController.currentDestination?.id

/**
 * Throws if the activity has no view with this id.
 */
fun Activity.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

/** The rows that the player list shows. */
fun Activity.playerRows(): List<android.view.View> =
    findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPlayers)?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty()

/**
 * Only rows the RecyclerView has laid out are read.
 */
fun Activity.playerNames() = playerRows().map { it.findViewById<android.widget.TextView>(R.id.tvName)!!.text.toString() }

/**
 * first throws NoSuchElementException when no laid-out row has that name.
 */
fun Activity.playerRow(name: String) = playerRows().first { it.findViewById<android.widget.TextView>(R.id.tvName)!!.text.toString() == name }

/** The launcher activity as Android starts it, its navigation, and the texts its snackbars show. */
class App(val controller: org.robolectric.android.controller.ActivityController<com.welveza.andarbahar.navHosts.MainActivity>) {
    /**
     * Taken once from the controller; after close this still refers to the same, now destroyed,
     * instance.
     */
    val activity = controller.get()

    /**
     * The nav host can be read here because launch builds the activity with setup before
     * constructing App.
     */
    val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        as androidx.navigation.fragment.NavHostFragment).navController

    /**
     * Throws if the graph has no current destination yet.
     */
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

    /**
     * Collects every snackbar message view still attached anywhere under the decor view, old and
     * new alike, so callers test whether a message is among them rather than whether it is the
     * latest.
     */
    fun messages(): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v.id == R.id.messageView) found += (v as android.widget.TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** From the login screen through login and MPIN to the game: the HomeActivity the app starts. */
    fun enterHome(loginId: String, password: String, pin: String): org.robolectric.android.controller.ActivityController<com.welveza.andarbahar.navHosts.HomeActivity> {
        // runUntil is used so the splash's timer passes on the looper clock instead of in real
        // time.
        org.junit.Assert.assertTrue(runUntil { destination == R.id.loginFragment })
        logIn(loginId, password)
        org.junit.Assert.assertTrue(runUntil { destination == R.id.mpinFragment })
        activity.findViewById<`in`.aabhasjindal.otptextview.OtpTextView>(R.id.otp_view)!!.setOTP(pin)
        click(R.id.btnSubmit)
        // Kept across polls: reading the started-activity queue drains it, so an intent found in
        // one poll is held by ?: home instead of being lost in the next.
        var home: android.content.Intent? = null
        org.junit.Assert.assertTrue(runUntil {
            // nextStartedActivity returns null once the queue is empty, which ends the sequence.
            home = generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == com.welveza.andarbahar.navHosts.HomeActivity::class.java.name } ?: home
            home != null
        })
        // MainActivity is destroyed before HomeActivity is built from the very intent the app
        // sent, so only one activity is live afterwards.
        close()
        return org.robolectric.Robolectric.buildActivity(com.welveza.andarbahar.navHosts.HomeActivity::class.java, home).setup()
    }

    companion object {
        /** Starts the app from its launcher intent, for a user whom no earlier test left logged in. */
        fun launch(): App {
            val context = org.robolectric.RuntimeEnvironment.getApplication() as AndarBaharApplication
            // Blocks until saved preferences are cleared, so no stored login from an earlier test
            // skips the login screen.
            kotlinx.coroutines.runBlocking { context.repository.clearPreferences() }
            // Material queues snackbars one at a time for the whole process, and tests share it:
            // one that an earlier test left showing would hold back every new one.
            Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
                .apply { isAccessible = true }.set(null, null)
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // Confirms that the manifest's launcher entry is MainActivity before the activity is
            // built from that intent.
            org.junit.Assert.assertEquals(com.welveza.andarbahar.navHosts.MainActivity::class.java.name, intent.component!!.className)
            return App(org.robolectric.Robolectric.buildActivity(com.welveza.andarbahar.navHosts.MainActivity::class.java, intent).setup())
        }
    }
}
