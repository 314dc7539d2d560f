/*
 * Closed long range built on LongProgression with step 1, whose equality and hash treat all empty
 * ranges alike.
 */
package kotlin.ranges;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
    static {
        // Builds the empty range 1..0 and keeps no reference to it.
        new LongRange(1L, 0L);
    }

    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            return (first > last && ((LongRange) other).first > ((LongRange) other).last) || (first == ((LongRange) other).first && last == ((LongRange) other).last);
        }
        return false;
    }

    public int hashCode() {
        long first = this.first;
        long last = this.last;
        // Each bound folds its high and low halves by XOR, and the two are combined as 31 * first
        // + last. 2..5 hashes to 67, and empty ranges hash to -1.
        return first > last ? -1 : (int) ((31 * (first ^ (first >>> 32))) + (last ^ (last >>> 32)));
    }

    public String toString() {
        return first + ".." + last;
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(last);
    }

    @Override
    public Long getStart() {
        return Long.valueOf(first);
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }
}
