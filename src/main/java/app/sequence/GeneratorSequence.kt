package app.sequence

/**
 * A sequence that generates each of its elements from a seed element
 * converted to a new value on each iteration.
 *
 * This sequence can be iterated multiple times, however if the seed element is
 * obtained from a random or a time source, the results of individual iterations
 * may be different.
 */
class GeneratorSequence<T>(private val initial: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    /**
     * Each call builds a fresh iterator that starts over from initial(), so every pass
     * re-evaluates the seed.
     */
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var value: T? = null

            // -2: not started, -1: next value pending, 0: finished, 1: value ready
            var state = -2

            private fun computeNext() {
                // value!! holds here: state -1 is only set by next() after a non-null value was
                // returned.
                value = if (state == -2) initial() else getNextValue(value!!)
                // A null from either function ends the sequence; state 0 is never left afterwards.
                state = if (value == null) 0 else 1
            }

            override fun hasNext(): Boolean {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = value as T
                state = -1
                return result
            }
        }
    }
}
