/*
 * Subtype of ClosedRange that adds no members of its own.
 */
package kotlin.ranges;

public interface ComparableClosedRange<T extends Comparable<? super T>> extends ClosedRange<T> {
}
