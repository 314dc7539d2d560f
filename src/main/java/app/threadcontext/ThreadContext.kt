/*
 * Saves and later undoes per-thread values for the ThreadContextElement entries of a coroutine
 * context. updateThreadState returns one of three things: a marker when there are no such
 * elements, the saved value of a lone element, or a ThreadState holding one saved value per
 * element. restoreThreadContext reads that result and hands each saved value back to its element.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import r4.a_2

private val NO_THREAD_ELEMENTS = a_2("NO_THREAD_ELEMENTS", 6)
/**
 * The fold starts at 0. The first element found replaces the 0, and each later element turns the
 * result into a count, so two elements go 0, then e1, then 2.
 */
private val countAll = { accumulator: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val n = accumulator as? Int ?: 1
        if (n == 0) element else 1 + n
    } else {
        accumulator
    }
}
private val findOne = { accumulator: Any?, element: CoroutineContext.Element ->
    accumulator as ThreadContextElement<Any?>? ?: (element as? ThreadContextElement<Any?>)
}
private val updateState =
    { state: ThreadState, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            val res = element.updateThreadContext(state.context)
            // The index advances after each slot is filled, so the slots keep fold order.
            val i = state.index++
            state.values[i] = res
            state.elements[i] = element as ThreadContextElement<Any?>
        }
        state
    }

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // The elements are walked in reverse, so the last one updated is the first one handed
            // its value back.
            for (index in oldState.elements.indices.reversed()) {
                val element = oldState.elements[index]!!
                val value = oldState.values[index]
                element.U(value)
            }
        }

        else -> {
            // A value that is neither the marker nor a ThreadState came from the single-element
            // case, so the lone element is found again by fold.
            val element = fold(null, findOne) as ThreadContextElement<Any?>
            element.U(oldState)
        }
    }
}

internal fun CoroutineContext.initialThreadState(): Any = fold(0, countAll)!!

internal fun CoroutineContext.updateThreadState(oldState: Any?): Any? {
    val state = oldState ?: initialThreadState()
    return when {
        // 0 means there are no elements. An Int means two or more, and each one gets a slot.
        // Anything else is the lone element itself.
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> fold(ThreadState(this, state), updateState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
