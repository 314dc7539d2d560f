/*
 * Compares two Comparable values with a.compareTo(b), giving ascending order, through one shared
 * INSTANCE. reversed() returns ReverseOrderComparator's singleton rather than a wrapper, so the
 * two classes act as each other's reverse.
 */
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
        Comparable<Comparable> comparableA = (Comparable<Comparable>) a;
        Comparable<Comparable> comparableB = (Comparable<Comparable>) b;
        // A null argument makes these Kotlin checks throw before compareTo is reached, so nulls
        // cannot be sorted with this comparator.
        Intrinsics.checkNotNullParameter(comparableA, "a");
        Intrinsics.checkNotNullParameter(comparableB, "b");

        return comparableA.compareTo(comparableB);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Calling reversed twice returns to this same INSTANCE.
        return ReverseOrderComparator.INSTANCE;

    }
}
