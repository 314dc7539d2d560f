package listeners

import android.widget.EditText

/**
 * A password field whose text ClickDispatcher kind 2 shows or hides.
 */
interface PasswordFieldController {
    /** The field to toggle; null makes the click do nothing. */
    val passwordView: EditText?

    /** Called after each toggle, e.g. to swap the eye icon. */
    fun refresh()
}
