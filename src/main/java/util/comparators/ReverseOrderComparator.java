package util.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton reverse order comparator for Comparable objects using compareTo method.
 */
public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    public ReverseOrderComparator() {}

    @Override
    public final int compare(Object a, Object b) {
        @SuppressWarnings("unchecked")
        Comparable<Comparable> a1 = (Comparable<Comparable>) a;
        Comparable<Comparable> b1 = (Comparable<Comparable>) b;
        // A null element throws here instead of being ordered.
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");

        // The arguments are swapped, so larger values sort first. For example, 1, 3, 2 sorts to 3,
        // 2, 1.
        return b1.compareTo(a1);
    }

    /**
     * Returns the shared natural order instance instead of wrapping this comparator.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (NaturalOrderComparator) NaturalOrderComparator.INSTANCE;
    }
}
