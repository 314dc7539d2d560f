/*
 * Suspends for 200 ms without blocking the thread, then toggles the soft keyboard for the edit
 * text's window using SHOW_IMPLICIT.
 */
package app.mpin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.delay

//--- Show Keyboard ---\\
internal suspend fun showKeyboardJob(context: Context, editText: EditText) {

    delay(200)

    val imm = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.toggleSoftInputFromWindow(
            editText.applicationWindowToken,
        InputMethodManager.SHOW_IMPLICIT, 0
    )
}
