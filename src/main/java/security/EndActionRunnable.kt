/*
 * A Runnable handed to the end of the dialogs' fade-in, whose run returns at once.
 */
package security

/**
 * End action of the fade-in of the change-PIN (kind 1) and change-password (kind 0) dialogs. The
 * dialogs need nothing done once the fade ends, so neither kind does anything.
 */
class EndActionRunnable(private val kind: Int) : Runnable {
    override fun run() {}
}
