/*
 * Closed range of two floats with value equality that treats every empty range as equal.
 */
package kotlin.ranges;

public final class ClosedFloatRange implements ComparableClosedRange<Float> {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean equals(Object other) {
        // A range is empty when start > end or either bound is NaN, so 2.0..1.0 equals 5.0..NaN.
        // Non-empty ranges need identical bounds to be equal.
        if (other instanceof ClosedFloatRange) {
            // NaN bounds count as empty, hence !(a <= b).
            return (!(start <= endInclusive) && !(((ClosedFloatRange) other).start <= ((ClosedFloatRange) other).endInclusive)) || (start == ((ClosedFloatRange) other).start && endInclusive == ((ClosedFloatRange) other).endInclusive);
        }
        return false;
    }

    public int hashCode() {
        float start = this.start;
        float endInclusive = this.endInclusive;
        // Every empty range hashes to -1, matching equals; otherwise the two float hashes combine
        // as start * 31 + end.
        return !(start <= endInclusive) ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    public String toString() {
        return start + ".." + endInclusive;
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }
}
