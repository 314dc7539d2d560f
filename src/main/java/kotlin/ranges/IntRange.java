/*
 * Int progression with step 1 that adds inclusive bounds, a membership test and a simpler equals,
 * hashCode and toString. EMPTY is 1..0.
 */
package kotlin.ranges;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // The step is always 1, so only the bounds are compared. An IntProgression with the
            // same values is not equal to an IntRange.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (first != ((IntRange) other).first || last != ((IntRange) other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean contains(int value) {
        // False for every value when the range is empty, since first > last.
        return first <= value && value <= last;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 1..10 hashes to 41.
        return (first * 31) + last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public String toString() {
        return first + ".." + last;
    }

    @Override
    public Integer getEndInclusive() {
        return Integer.valueOf(last);
    }

    @Override
    public Integer getStart() {
        return Integer.valueOf(first);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
