/*
 * Sequence of longs from first to last with a fixed step of 1, iterated through
 * LongProgressionIterator.
 */
package kotlin.ranges;

import java.util.Iterator;

import pc.a_2;

public class LongProgression implements Iterable<Long>, a_2 {
    public final long first;
    public final long last;
    public final long step;

    public Iterator iterator() {
        return new LongProgressionIterator(first, last, step);
    }

    public LongProgression(long start, long endInclusive) {
        this.first = start;
        // When start >= endInclusive, last is kept as given, which leaves an empty progression
        // when start is larger.
        if (start < endInclusive) {
            // Aligns the last element to the step of 1.
            long endMod = endInclusive % 1L;
            // Any long modulo 1 is 0, so difference is always 0 and last equals endInclusive; for
            // example, 3..7 keeps last 7.
            long endRemainder = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long difference = (endRemainder - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            endInclusive -= difference < 0L ? difference + 1L : difference;
        }
        this.last = endInclusive;
        this.step = 1L;
    }
}
