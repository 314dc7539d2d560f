/*
 * Arithmetic sequence of ints given by first, last and a non-zero step, iterated through
 * IntProgressionIterator. Equality, hashing and toString treat every empty progression alike. A
 * progression is empty when first is past last in the step's direction.
 */
package kotlin.ranges;

import a8.n;

import pc.a_2;

public class IntProgression implements Iterable<Integer>, a_2 {
    public final int first;
    public final int last;
    public final int step;

    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Two empty progressions are equal whatever their fields; otherwise all three fields
            // must match.
            if (!isEmpty() || !((IntProgression) other).isEmpty()) {
                if (first != ((IntProgression) other).first || last != ((IntProgression) other).last || step != ((IntProgression) other).step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 1, 10, step 2 the hash is (1 * 31 + 10) * 31 + 2 = 1273; larger values wrap on
        // overflow.
        return (((first * 31) + last) * 31) + step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int last = this.last;
        int first = this.first;
        // Step 2 from 5 to 1 is empty, while step -2 from 5 to 1 is not.
        return step > 0 ? first > last : first < last;
    }

    public String toString() {
        StringBuilder builder;
        if (step > 0) {
            builder = new StringBuilder();
            builder.append(first);
            builder.append("..");
            builder.append(last);
            builder.append(" step ");
            builder.append(step);
        } else {
            builder = new StringBuilder();
            builder.append(first);
            builder.append(" downTo ");
            builder.append(last);
            builder.append(" step ");
            // The step is printed as a positive number, e.g. "10 downTo 1 step 2" for step -2.
            builder.append(-step);
        }
        return builder.toString();
    }

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // toString negates the step, and -Integer.MIN_VALUE overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = n.m0(start, endInclusive, step);
        this.step = step;
    }
}
