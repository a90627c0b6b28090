/*
 * Quicksorts the UTF-8 bytes of this class's canonical name, held as a list of Integer, using one
 * of three copies of a Lomuto quicksort, each with its own partition and swap helpers.
 * sortOwnNameA goes through sortRangeChecked and partitionA, sortOwnNameB through sortRangeOther
 * and partition, and sortOwnNameC through sortRange and partitionB. Recursion base cases and the
 * public methods also call ExchangeSorter, Notifier or HybridSorter on new instances. The sorted
 * list stays local to each public method and is not returned, and the class has no instance
 * fields, so calls need no set order.
 */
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
     * Quicksorts the inclusive range low..high in place using partitionB. The base case runs for every
     * empty or single-element range, so its call repeats several times per sort.
     */
    private final void sortRange(List<Integer> list, int low, int high) {
        // Partitioning needs two or more elements; an empty list arrives as low 0, high -1 and
        // goes to the base case.
        if (low < high) {
            int pivotIndex = partitionB(list, low, high);
            // The pivot at pivotIndex is already in its final slot, so both calls leave it out and
            // each works on a shorter range.
            sortRange(list, low, pivotIndex - 1);
            sortRange(list, pivotIndex + 1, high);
            return;
        }
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
    }

    /**
     * Same recursion as sortRange, but partitions through partition and swapA, and each empty or
     * single-element range calls Notifier.notifyDone.
     */
    private final void sortRangeOther(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            sortRangeOther(list, low, pivotIndex - 1);
            sortRangeOther(list, pivotIndex + 1, high);
            return;
        }
        Notifier notifier = new Notifier();
        notifier.notifyDone();
    }

    /**
     * Unboxes the first value before overwriting it, so the exchange keeps both values; i equal to
     * j leaves the list unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Lomuto partition around the last element, exchanging through swap. Example: [2,3,1] has
     * pivot 1 and nothing smaller, so storeIndex stays 0, the final swap gives [1,3,2] and 0 is
     * returned.
     */
    private final int partitionA(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            // Strict less-than keeps values equal to the pivot on the right; a range of all equal
            // values returns low each time, so recursion depth grows with the range length.
            if (list.get(j).intValue() < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Same exchange as swap, called by partition.
     */
    private final void swapA(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same exchange as swap, called by partitionB.
     */
    private final void swapB(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Quicksort driver for sortOwnNameA using partitionA. Each base case calls Notifier, then
     * ExchangeSorter, then HybridSorter's two methods, once per empty or single-element range.
     */
    private final void sortRangeChecked(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionA(list, low, high);
            sortRangeChecked(list, low, pivotIndex - 1);
            sortRangeChecked(list, pivotIndex + 1, high);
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
     * Same Lomuto scheme as partitionA, exchanging through swapA; it serves sortRangeOther.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                swapA(list, storeIndex, j);
                storeIndex++;
            }
        }
        swapA(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Same Lomuto scheme, exchanging through swapB; it serves sortRange.
     */
    private final int partitionB(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                swapB(list, storeIndex, j);
                storeIndex++;
            }
        }
        swapB(list, storeIndex, high);
        return storeIndex;
    }

    public final void sortOwnNameA() {
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        // The fixed string is used only when getCanonicalName returns null.
        if (canonicalName == null) {
            canonicalName = "BARE_CHARCOAL_PERIWINKLE_CURT";
        }
        // Java bytes are signed, so any byte of 0x80 or above becomes a negative Integer and sorts
        // before the ASCII bytes.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        // A mutable copy is needed because the quicksort writes through set; the raw List type
        // lets it pass as List<Integer>.
        List list = CollectionsKt.toMutableList(collection);
        // For an empty name high is -1, which the low < high test turns into an immediate base
        // case.
        sortRangeChecked(list, 0, list.size() - 1);

        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();
    }

    public final void sortOwnNameB() {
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
        // Same byte list as sortOwnNameA, sorted through sortRangeOther, whose base cases call
        // Notifier.
        sortRangeOther(list, 0, list.size() - 1);

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
    }

    /**
     * Calls helpers only, on new instances, in the order written; it sorts no data itself.
     */
    public final void runToolChecks() {
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
        hybridSorter.sortClassNameBytes();

        Notifier notifier = new Notifier();
        notifier.notifyDone();

        HybridSorter lastSorter = new HybridSorter();
        lastSorter.runSortPass();
    }

    public final void sortOwnNameC() {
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
        // Sorted through sortRange, whose base cases call ExchangeSorter; the helper calls below
        // then run once each.
        sortRange(list, 0, list.size() - 1);

        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.runSortPassAlt();

        Notifier notifier = new Notifier();
        notifier.notifyDone();
        notifier.notifyDone();

        ExchangeSorter lastExchangeSorter = new ExchangeSorter();
        lastExchangeSorter.exchangeSort();
        lastExchangeSorter.exchangeSort();
    }

    public static final class Companion {

        private Companion() {}
    }
}
