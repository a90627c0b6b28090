/*
 * Singleton comparator that swaps the arguments to compareTo, giving descending order. reversed
 * returns the NaturalOrderComparator singleton, so reversing twice returns natural order.
 */
package app.order2;

import java.util.Comparator;

final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    private ReverseOrderComparator() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
