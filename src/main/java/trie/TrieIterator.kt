/*
 * Walks a range of elements stored in a 32-way trie, where each level uses five bits of the index
 * and the last level holds the elements. path keeps the chain of nodes from the root to the
 * current leaf. next and previous move index by one and rebuild only the levels below the highest
 * five-bit group that changed.
 */
package trie

internal class TrieIterator<E : Any?>(root: Array<Any?>, start: Int, end: Int, var depth: Int) :
    BaseTrieIterator<E>(start, end) {
    var path: Array<Any?> = arrayOfNulls(depth)
    private var atEnd = false

    init {
        path[0] = root
        atEnd = start == end
        // When the range is empty, the path is built for start - 1, so a later previous() finds
        // its leaf already loaded.
        fillPath(start - if (atEnd) 1 else 0, 1)
    }

    private fun currentElement(): E {
        return (path[depth - 1] as Array<Any?>)[index and 0x1f] as E
    }

    // Fills the path from level [callsType] down to the leaf that holds [index].
    private fun fillPath(index: Int, callsType: Int) {
        if (callsType < depth) {
            var implicitReceiver: Array<Any?> = path
            implicitReceiver[callsType] =
                (implicitReceiver[callsType - 1] as Array<Any?>)[index shr (depth - callsType) * 5 and 0x1f]
            fillPath(index, callsType + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        index++
        if (index == size) {
            atEnd = true
        } else {
            var i2 = 0
            // Counts trailing zero groups. Going from 1023 to 1024 at depth 3 gives i2 = 10, so
            // the path is refilled from level 1; going from 31 to 32 gives i2 = 5 and refills only
            // the leaf.
            while ((index shr i2 and 0x1F) == 0) {
                i2 += 5
            }
            if (i2 > 0) {
                fillPath(index, (depth - 1 - i2 / 5) + 1)
            }
        }
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (!atEnd) {
            var i2 = 0
            // Mirror of next(): trailing groups of 31 mark a crossed boundary, so going from 32 to
            // 31 refills the leaf level.
            while ((index shr i2 and 0x1F) == 31) {
                i2 += 5
            }
            if (i2 > 0) {
                fillPath(index, (depth - 1 - i2 / 5) + 1)
            }
        } else {
            // The path still holds the leaf of the element before end, so no refill is needed.
            atEnd = false
        }
        return currentElement()
    }
}
