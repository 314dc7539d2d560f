package listeners

import android.widget.EditText

/**
 * A screen part with one text field that ActionClickListener kind 0 empties.
 */
interface ClearableFieldHolder {
    /** The field to empty; null when there is none, and then the click does nothing. */
    val editText: EditText?

    /** Called after the field was emptied, to put the part back into its untouched look. */
    fun resetState()
}
