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
    view.draw(Canvas(bitmap))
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
}
