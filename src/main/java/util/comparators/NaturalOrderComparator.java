package util.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton natural order comparator for Comparable objects using compareTo method.
 */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    public NaturalOrderComparator() {}

    @Override
    public final int compare(Object a, Object b) {
        @SuppressWarnings("unchecked")
        Comparable<Comparable> a1 = (Comparable<Comparable>) a;
        Comparable<Comparable> b1 = (Comparable<Comparable>) b;
        // A null element throws here instead of being sorted first or last.
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");

        return a1.compareTo(b1);
    }

    /**
     * Returns the shared reverse instance, so reversing twice gives back this same natural order
     * instance.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (ReverseOrderComparator) ReverseOrderComparator.INSTANCE;

    }
}
