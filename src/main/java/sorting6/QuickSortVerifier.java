package sorting6;

import app.sort13.HybridSorter;
import app.sort13.Notifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import sorting3.ExchangeSorter;

public final class QuickSortVerifier {

    public static final Companion Companion = new Companion();

    /**
     * Quicksorts the inclusive range i..i2 in place using partitionB. The base case runs for every
     * empty or single-element range, so its call repeats several times per sort.
     */
    private final void sortRange(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionB = partitionB(list, i, i2);
            sortRange(list, i, partitionB - 1);
            sortRange(list, partitionB + 1, i2);
            return;
        }
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
    }

    /**
     * Same sort using partition. The notifier fires once per base-case range, not once per sort.
     */
    private final void sortRangeOther(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            sortRangeOther(list, i, partition - 1);
            sortRangeOther(list, partition + 1, i2);
            return;
        }
        Notifier notifier = new Notifier();
        notifier.notifyDone();
    }

    /**
     * swap, swapA and swapB are the same value swap. Null elements throw on unboxing, and both
     * indices must be in range.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move left,
     * and the return value is the pivot's final index. Example: [5,2,4] becomes [2,4,5] and
     * returns 1.
     */
    private final int partitionA(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            if (list.get(i4).intValue() < intValue) {
                swap(list, i3, i4);
                i3++;
            }
        }
        swap(list, i3, i2);
        return i3;
    }

    private final void swapA(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final void swapB(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Same recursion as sortRange. Every base-case range runs all the calls below, not only the
     * last range.
     */
    private final void sortRangeChecked(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionA = partitionA(list, i, i2);
            sortRangeChecked(list, i, partitionA - 1);
            sortRangeChecked(list, partitionA + 1, i2);
            return;
        }
        Notifier notifier = new Notifier();
        notifier.notifyDone();

        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortClassNameBytes();
        hybridSorter.runSortPassAlt();
    }

    /**
     * Same logic as partitionA and partitionB; only the swap helper differs.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            if (list.get(i4).intValue() < intValue) {
                swapA(list, i3, i4);
                i3++;
            }
        }
        swapA(list, i3, i2);
        return i3;
    }

    /**
     * Equal values stay right of the pivot, so many duplicates give lopsided ranges and deeper
     * recursion.
     */
    private final int partitionB(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            if (list.get(i4).intValue() < intValue) {
                swapB(list, i3, i4);
                i3++;
            }
        }
        swapB(list, i3, i2);
        return i3;
    }

    public final void sortOwnNameA() {
        // Null only for local or anonymous classes. The fallback keeps getBytes from failing.
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "BARE_CHARCOAL_PERIWINKLE_CURT";
        }
        // Bytes are signed, so any non-ASCII byte would sort as a negative value first.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(collection);
        // Sorts the 26 bytes of "sorting6.QuickSortVerifier". An empty list passes 0..-1 and goes
        // straight to the base case.
        sortRangeChecked(list, 0, list.size() - 1);

        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();
    }

    public final void sortOwnNameB() {
        // Same byte list as sortOwnNameA, but sorted with sortRangeOther.
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ODIOUS_GROWNUP_ADVERSE_POLAR";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(collection);
        sortRangeOther(list, 0, list.size() - 1);

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
    }

    public final void runToolChecks() {
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
        hybridSorter.sortClassNameBytes();

        Notifier notifier = new Notifier();
        notifier.notifyDone();

        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.runSortPass();
    }

    public final void sortOwnNameC() {
        // Same byte list again, sorted with sortRange, so the ExchangeSorter base case runs during
        // the sort.
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "RADIO_REAGAN_ANTIQUE_TARANTULA";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(collection);
        sortRange(list, 0, list.size() - 1);

        ExchangeSorter exchangeSorter2 = new ExchangeSorter();
        exchangeSorter2.exchangeSort();
        exchangeSorter2.exchangeSort();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.runSortPassAlt();

        Notifier notifier = new Notifier();
        notifier.notifyDone();
        notifier.notifyDone();

        ExchangeSorter exchangeSorter3 = new ExchangeSorter();
        exchangeSorter3.exchangeSort();
        exchangeSorter3.exchangeSort();
    }

    public static final class Companion {

        private Companion() {}
    }
}
