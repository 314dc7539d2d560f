/*
 * Orders Comparable values in descending order by calling b.compareTo(a). For example, with 5 and
 * 3, 3.compareTo(5) is negative, so 5 sorts first. reversed() returns
 * NaturalOrderComparator.INSTANCE, and null arguments are rejected by the Kotlin checks.
 */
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
        Comparable<Comparable> comparableA = (Comparable<Comparable>) a;
        Comparable<Comparable> comparableB = (Comparable<Comparable>) b;
        Intrinsics.checkNotNullParameter(comparableA, "a");
        Intrinsics.checkNotNullParameter(comparableB, "b");

        // Swapping the operands, rather than negating a.compareTo(b), gives descending order and
        // also avoids overflow if compareTo returns Integer.MIN_VALUE.
        return comparableB.compareTo(comparableA);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
