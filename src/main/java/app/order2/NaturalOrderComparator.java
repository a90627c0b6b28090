/*
 * Singleton comparator that orders Comparable values by their own compareTo. Its reversed method
 * returns the ReverseOrderComparator singleton rather than building a new comparator.
 */
package app.order2;

import java.util.Comparator;

final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
