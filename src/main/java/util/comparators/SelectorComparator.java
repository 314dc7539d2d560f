/*
 * Orders objects by a series of key selectors in turn. Each selector maps both objects to a
 * Comparable, and the first non-zero comparison decides the order. If every key ties, or there are
 * no selectors, compare returns 0.
 */
package util.comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {

    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        super();
        this.selectors = selectors;
    }

    // First selector whose values differ decides the order
    @Override
    public final int compare(Object a, Object b) {
        int result = 0;
        for (Function1 selector : selectors) {
            // compareValues puts null before any non-null key. Example: with selectors age then
            // name, (30, "Bo") vs (30, "Al") tie on age, and the name comparison then returns a
            // positive result.
            int diff = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (diff != 0) {
                result = diff;
                break;
            }
        }
        return result;
    }

}
