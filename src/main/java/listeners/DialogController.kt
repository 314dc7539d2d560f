/*
 * The single hide call is the whole contract; each implementation decides how closing happens.
 */
package listeners

/**
 * A dialog that ClickDispatcher kind 1 closes.
 */
interface DialogController {
    fun hide()
}
