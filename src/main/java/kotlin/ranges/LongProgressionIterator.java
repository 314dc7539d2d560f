/*
 * Walks a long progression by adding step until it returns last, which must be reachable from
 * first in whole steps.
 */
package kotlin.ranges;

import app.iterators.f0_2;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends f0_2 {
    public final long last;
    public boolean hasNext;
    public long next;
    public final long step;

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public long nextLong() {
        long value = next;
        if (value != last) {
            next = step + value;
        } else {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            // After last is returned, hasNext goes false and next stays at last.
            hasNext = false;
        }
        return value;
    }

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasNext = false;
        // An empty progression starts with next = last and hasNext false, so nextInt throws
        // NoSuchElementException.
        if (step > 0 ? first <= last : first >= last) {
            hasNext = true;
        }
        this.hasNext = hasNext;
        this.next = !hasNext ? last : first;
    }
}
