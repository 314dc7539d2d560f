/*
 * Read-only interface for a range given by a comparable start and an inclusive end.
 */
package kotlin.ranges;

public interface ClosedRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();
}
