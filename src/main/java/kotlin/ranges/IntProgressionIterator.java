/*
 * Walks an int progression by repeatedly adding step until it returns last, which must be
 * reachable from first in whole steps.
 */
package kotlin.ranges;

import app.iterators.e0_2;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends e0_2 {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value != last) {
            // For 1, 5, step 2 this yields 1, 3, 5.
            next = step + value;
        } else {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        }
        return value;
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext = true;
        // For an empty progression, next is set to last with hasNext false, so the first nextInt
        // throws NoSuchElementException.
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        this.next = !hasNext ? last : first;
    }
}
