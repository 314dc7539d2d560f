/*
 * Maps card name strings to drawable resources, reads the current local time and zone offset,
 * checks connectivity, restarts the app and shows a custom error snackbar. The card lookups are
 * pure suffix tests on the name. The time helper prefers the application's clock object when its
 * check reports it ready, and otherwise uses the device clock. restartApp re-initialises that
 * clock before relaunching, so time read after a restart depends on that initialisation.
 * showErrorSnackbar needs a FragmentActivity with an attached content view, because it looks that
 * view up and throws if no usable parent is found.
 */
@file:JvmName("AppUtilsKt")

package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import com.welveza.andarbahar.databinding.LayoutAlertDangerBinding

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.TimeZone

/**
 * Only the end of the string is matched, so any prefix is ignored: "xxH12" and "H12" both give
 * ic_h12. No string can end with two of the listed suffixes (for example "C11" does not end with
 * "C1"), so the branch order does not change the result. Empty or unmatched names, including ranks
 * 0 or 14 such as "C14", fall to the card back image.
 */
fun String.getCardFaceRes(): Int {
  return when {
    endsWith("C1") -> R.drawable.ic_c1
    endsWith("C2") -> R.drawable.ic_c2
    endsWith("C3") -> R.drawable.ic_c3
    endsWith("C4") -> R.drawable.ic_c4
    endsWith("C5") -> R.drawable.ic_c5
    endsWith("C6") -> R.drawable.ic_c6
    endsWith("C7") -> R.drawable.ic_c7
    endsWith("C8") -> R.drawable.ic_c8
    endsWith("C9") -> R.drawable.ic_c9
    endsWith("C10") -> R.drawable.ic_c10
    endsWith("C11") -> R.drawable.ic_c11
    endsWith("C12") -> R.drawable.ic_c12
    endsWith("C13") -> R.drawable.ic_c13
    endsWith("D1") -> R.drawable.ic_d1
    endsWith("D2") -> R.drawable.ic_d2
    endsWith("D3") -> R.drawable.ic_d3
    endsWith("D4") -> R.drawable.ic_d4
    endsWith("D5") -> R.drawable.ic_d5
    endsWith("D6") -> R.drawable.ic_d6
    endsWith("D7") -> R.drawable.ic_d7
    endsWith("D8") -> R.drawable.ic_d8
    endsWith("D9") -> R.drawable.ic_d9
    endsWith("D10") -> R.drawable.ic_d10
    endsWith("D11") -> R.drawable.ic_d11
    endsWith("D12") -> R.drawable.ic_d12
    endsWith("D13") -> R.drawable.ic_d13
    endsWith("H1") -> R.drawable.ic_h1
    endsWith("H2") -> R.drawable.ic_h2
    endsWith("H3") -> R.drawable.ic_h3
    endsWith("H4") -> R.drawable.ic_h4
    endsWith("H5") -> R.drawable.ic_h5
    endsWith("H6") -> R.drawable.ic_h6
    endsWith("H7") -> R.drawable.ic_h7
    endsWith("H8") -> R.drawable.ic_h8
    endsWith("H9") -> R.drawable.ic_h9
    endsWith("H10") -> R.drawable.ic_h10
    endsWith("H11") -> R.drawable.ic_h11
    endsWith("H12") -> R.drawable.ic_h12
    endsWith("H13") -> R.drawable.ic_h13
    endsWith("S1") -> R.drawable.ic_s1
    endsWith("S2") -> R.drawable.ic_s2
    endsWith("S3") -> R.drawable.ic_s3
    endsWith("S4") -> R.drawable.ic_s4
    endsWith("S5") -> R.drawable.ic_s5
    endsWith("S6") -> R.drawable.ic_s6
    endsWith("S7") -> R.drawable.ic_s7
    endsWith("S8") -> R.drawable.ic_s8
    endsWith("S9") -> R.drawable.ic_s9
    endsWith("S10") -> R.drawable.ic_s10
    endsWith("S11") -> R.drawable.ic_s11
    endsWith("S12") -> R.drawable.ic_s12
    endsWith("S13") -> R.drawable.ic_s13
    else -> R.drawable.ic_card_backward_side
  }
}

/**
 * Follows the same suffix rules as getCardFaceRes but returns the drawn variant of each image, and
 * falls back to the small card background instead of the card back. A change to the naming scheme
 * must be made in both tables.
 */
fun getDrawnCardRes(cardName: String): Int {
  return when {
    cardName.endsWith("C1") -> R.drawable.ic_drawn_c1
    cardName.endsWith("C2") -> R.drawable.ic_drawn_c2
    cardName.endsWith("C3") -> R.drawable.ic_drawn_c3
    cardName.endsWith("C4") -> R.drawable.ic_drawn_c4
    cardName.endsWith("C5") -> R.drawable.ic_drawn_c5
    cardName.endsWith("C6") -> R.drawable.ic_drawn_c6
    cardName.endsWith("C7") -> R.drawable.ic_drawn_c7
    cardName.endsWith("C8") -> R.drawable.ic_drawn_c8
    cardName.endsWith("C9") -> R.drawable.ic_drawn_c9
    cardName.endsWith("C10") -> R.drawable.ic_drawn_c10
    cardName.endsWith("C11") -> R.drawable.ic_drawn_c11
    cardName.endsWith("C12") -> R.drawable.ic_drawn_c12
    cardName.endsWith("C13") -> R.drawable.ic_drawn_c13
    cardName.endsWith("D1") -> R.drawable.ic_drawn_d1
    cardName.endsWith("D2") -> R.drawable.ic_drawn_d2
    cardName.endsWith("D3") -> R.drawable.ic_drawn_d3
    cardName.endsWith("D4") -> R.drawable.ic_drawn_d4
    cardName.endsWith("D5") -> R.drawable.ic_drawn_d5
    cardName.endsWith("D6") -> R.drawable.ic_drawn_d6
    cardName.endsWith("D7") -> R.drawable.ic_drawn_d7
    cardName.endsWith("D8") -> R.drawable.ic_drawn_d8
    cardName.endsWith("D9") -> R.drawable.ic_drawn_d9
    cardName.endsWith("D10") -> R.drawable.ic_drawn_d10
    cardName.endsWith("D11") -> R.drawable.ic_drawn_d11
    cardName.endsWith("D12") -> R.drawable.ic_drawn_d12
    cardName.endsWith("D13") -> R.drawable.ic_drawn_d13
    cardName.endsWith("H1") -> R.drawable.ic_drawn_h1
    cardName.endsWith("H2") -> R.drawable.ic_drawn_h2
    cardName.endsWith("H3") -> R.drawable.ic_drawn_h3
    cardName.endsWith("H4") -> R.drawable.ic_drawn_h4
    cardName.endsWith("H5") -> R.drawable.ic_drawn_h5
    cardName.endsWith("H6") -> R.drawable.ic_drawn_h6
    cardName.endsWith("H7") -> R.drawable.ic_drawn_h7
    cardName.endsWith("H8") -> R.drawable.ic_drawn_h8
    cardName.endsWith("H9") -> R.drawable.ic_drawn_h9
    cardName.endsWith("H10") -> R.drawable.ic_drawn_h10
    cardName.endsWith("H11") -> R.drawable.ic_drawn_h11
    cardName.endsWith("H12") -> R.drawable.ic_drawn_h12
    cardName.endsWith("H13") -> R.drawable.ic_drawn_h13
    cardName.endsWith("S1") -> R.drawable.ic_drawn_s1
    cardName.endsWith("S2") -> R.drawable.ic_drawn_s2
    cardName.endsWith("S3") -> R.drawable.ic_drawn_s3
    cardName.endsWith("S4") -> R.drawable.ic_drawn_s4
    cardName.endsWith("S5") -> R.drawable.ic_drawn_s5
    cardName.endsWith("S6") -> R.drawable.ic_drawn_s6
    cardName.endsWith("S7") -> R.drawable.ic_drawn_s7
    cardName.endsWith("S8") -> R.drawable.ic_drawn_s8
    cardName.endsWith("S9") -> R.drawable.ic_drawn_s9
    cardName.endsWith("S10") -> R.drawable.ic_drawn_s10
    cardName.endsWith("S11") -> R.drawable.ic_drawn_s11
    cardName.endsWith("S12") -> R.drawable.ic_drawn_s12
    cardName.endsWith("S13") -> R.drawable.ic_drawn_s13
    else -> R.drawable.ic_small_card_background
  }
}

/**
 * Uses the standard offset at the present instant, so daylight saving is not included: a zone on
 * summer time still reports its winter offset. The id is offset text such as "+05:30", or "Z" for
 * a zero offset.
 */
fun getZoneOffsetId(): String {
  val zoneId = TimeZone.getDefault().toZoneId()
  return zoneId.rules.getStandardOffset(Instant.now()).id
}

fun currentLocalTime(): LocalTime {

  // The application's clock, which can differ from the device clock, is preferred. Before it is
  // initialised the system time is used, so the call still returns a value.
  val timestamp =
      if (AndarBaharApplication.ClockCheck.isClockInitialized()) {
        AndarBaharApplication.kronosClock!!.getCurrentTimeMs()
      } else {
        System.currentTimeMillis()
      }
  val instant = Instant.ofEpochMilli(timestamp)
  // Converts the epoch milliseconds in the device's default zone and then drops the date, so only
  // the time of day remains.
  val localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
  return localDateTime.toLocalTime()
}

fun View.hide() {
  this.visibility = View.GONE
}

/**
 * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport. It does
 * not test whether that network actually reaches the internet.
 */
fun isNetworkAvailable(context: Context): Boolean {
  val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  // No active network, or no capabilities for it, means false.
  val network = connectivityManager.activeNetwork ?: return false
  val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
  return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun Activity.restartApp() {
  Toast.makeText(this, getString(R.string.app_need_restart), Toast.LENGTH_SHORT)
      .show()
  (applicationContext as AndarBaharApplication).initClock()
  // The launch intent can be null. In that case the toast is shown and the clock is
  // re-initialised, but no activity is finished or started.
  val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
  intent?.let {
    // CLEAR_TASK only takes effect together with NEW_TASK, so the existing task is wiped and the
    // launcher activity starts fresh.
    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // This activity is finished before the new start request is issued.
    finish()
    ContextCompat.startActivity(this, it, null)
  }
}

fun showErrorSnackbar(activity: FragmentActivity, message: String) {
  val rootView: View = activity.findViewById<View>(android.R.id.content)!!

  // Walks up from the given view. A CoordinatorLayout is used at once, and the content FrameLayout
  // is accepted as soon as it is reached. Any other FrameLayout is kept as a fallback while the
  // search goes on. Because the walk begins at the content view, it stops on the first step
  // whenever that view is a FrameLayout or a CoordinatorLayout.
  fun findSuitableParent(view: View?): ViewGroup? {
    var currentView = view
    var availableParent: ViewGroup? = null
    while (currentView != null) {
      when (currentView) {
        is CoordinatorLayout -> {
          // We've found a CoordinatorLayout, use it
          return currentView
        }

        is FrameLayout -> {
          if (currentView.id == android.R.id.content) {
            // The activity's content FrameLayout, use it
            return currentView
          } else {
            // Save the FrameLayout in a variable, but keep searching for a CoordinatorLayout
            availableParent = currentView
          }
        }
      }
      // Continue with the parent view
      currentView = currentView.parent as? View
    }
    // Top of the view hierarchy reached, use the last FrameLayout found
    return availableParent
  }

  // Snackbar needs a parent of one of these kinds to attach to; when there is none, the call
  // throws instead of showing anything.
  val parent: View =
    findSuitableParent(rootView)
      ?: throw IllegalArgumentException(
        "No suitable parent found from the given view. Please provide a valid view.",
      )

  // The text is empty because the message is shown by the inflated layout added below, not by the
  // snackbar's own text view.
  val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG)

  val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

  // A transparent background and the zero padding below let the custom layout supply the whole
  // visible look, without the default frame around it.
  snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

  snackbarLayout.setPadding(0, 0, 0, 0)

  // inflate a custom layout with a close button
  val customSnackBarBinding =
    LayoutAlertDangerBinding.inflate(LayoutInflater.from(rootView.context))

  customSnackBarBinding.apply {
    messageView.text = message
    // This button is the manual way to close the snackbar; otherwise it hides itself after
    // LENGTH_LONG.
    closeBtn.setOnClickListener {
      snackbar.dismiss()
    }
  }

  // Add the custom layout to the Snackbar layout
  snackbarLayout.addView(customSnackBarBinding.root)

  // Update the action text color
  val textColor = ResourcesCompat.getColor(activity.resources, android.R.color.holo_red_light, activity.resources.newTheme())
  snackbar.setActionTextColor(textColor)

  // Nothing appears until show is called, so every change above must be made before this line.
  snackbar.show()
}
