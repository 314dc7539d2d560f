package app.iterators

import af.d_2

/**
 * Yields the non-null slots of the backing array in order; next() consumes the value hasNext()
 * found.
 */
abstract class ValueIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var value: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> {
                // Failed is held during the search, so a reentrant hasNext() trips the require
                // above.
                state = State.Failed
                // Advance to the next non-null slot of the backing array
                val iterator = this as d_2<*>.a
                var index: Int
                var values: Array<Any?>
                do {
                    index = iterator.x + 1
                    iterator.x = index
                    values = iterator.`this$0`.v
                } while (index < values.size && values[index] == null)
                if (index >= values.size) {
                    state = State.Done
                } else {
                    value = values[index] as T
                    state = State.Ready
                }
                when (state) {
                    State.Done -> false
                    State.Ready -> true
                    else -> false
                }
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // NotReady makes the next hasNext() search past this slot.
        state = State.NotReady
        return value as T
    }
}
