/*
 * Stand-in for the "Oops No Internet" library (org.imaginativeworld.oopsnointernet), which no
 * registry serves here: the texts and switches of NoInternetDialogSignal. Written for this project.
 */
package org.imaginativeworld.oopsnointernet.dialogs.signal

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback

class DialogPropertiesSignal {
    var cancelable: Boolean = false
    var connectionCallback: ConnectionCallback? = null
    var noInternetConnectionTitle: String = "No Internet"
    var noInternetConnectionMessage: String = "Check your Internet connection and try again."
    var showInternetOnButtons: Boolean = true
    var pleaseTurnOnText: String = "Please turn on"
    var wifiOnButtonText: String = "Wi-Fi"
    var mobileDataOnButtonText: String = "Mobile data"
    var onAirplaneModeTitle: String = "No Internet"
    var onAirplaneModeMessage: String = "You have turned on the airplane mode."
    var pleaseTurnOffText: String = "Please turn off"
    var airplaneModeOffButtonText: String = "Airplane mode"
    var showAirplaneModeOffButtons: Boolean = true
}
