/*
 * Holds the package's shared quicksort. quickSort recurses on the ranges either side of the index
 * that partition returns, and partition is a Lomuto scan around the range's last value. prepare
 * picks a median-of-three pivot and runs a single partition. The instance methods build fresh
 * arrays on each call.
 */
package app.sort9;

/**
 * Quicksort routines over class-name bytes, with bubble sorts and an entry sort beside them; the
 * quicksort here serves the other sorters of this package.
 */
public final class QuickRoutines {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * Bubble-sorts the bytes of a random UUID string descending and stops after the first pass
     * that swaps nothing.
     */
    public final void bubbleSortBytesAlt() {
        BubbleRoutines.bubbleSortDescending(SortUtils.uuidBytes());
    }

    /**
     * Prepares the class-name bytes for a quicksort: the median of the first, middle and last
     * value is moved to the end, where the partition takes its pivot, and one partition runs.
     */
    public final void prepare() {
        byte[] bytes = classNameBytes();
        int last = bytes.length - 1;
        // With fewer than three bytes there are no distinct first, middle and last values to take
        // a median of.
        if (last < 2) {
            return;
        }
        int mid = last / 2;
        // After these three compare-and-swaps, bytes[0] <= bytes[mid] <= bytes[last]; for example,
        // first, middle and last values 5, 1, 3 become 1, 3, 5.
        if (bytes[mid] < bytes[0]) {
            SortUtils.swap(bytes, mid, 0);
        }
        if (bytes[last] < bytes[0]) {
            SortUtils.swap(bytes, last, 0);
        }
        if (bytes[last] < bytes[mid]) {
            SortUtils.swap(bytes, last, mid);
        }
        // Moves the median into the last slot, where partition reads its pivot; in the example
        // above the pivot becomes 3.
        SortUtils.swap(bytes, mid, last);
        partition(bytes, 0, last);
    }

    /**
     * Quicksorts the bytes of this class's canonical name, with the last value of each range as
     * the pivot.
     */
    public final void sortClassNameBytes() {
        byte[] bytes = classNameBytes();
        quickSort(bytes, 0, bytes.length - 1);
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        SortUtils.insertionSortEntries(SortUtils.entries("PIVOT_LOMUTO_HOARE_MEDIAN_RANGE"));
    }

    private static byte[] classNameBytes() {
        return SortUtils.classNameBytes(QuickRoutines.class, "QUICK_ROUTINE_PIVOT");
    }

    // Inclusive bounds; ranges of fewer than two values are already sorted.
    static void quickSort(byte[] bytes, int low, int high) {
        if (low >= high) {
            return;
        }
        // The pivot at index p is already in its final place, so both recursive ranges leave it
        // out.
        int p = partition(bytes, low, high);
        quickSort(bytes, low, p - 1);
        quickSort(bytes, p + 1, high);
    }

    // Lomuto partition around bytes[high]; returns the pivot's final index.
    static int partition(byte[] bytes, int low, int high) {
        byte pivot = bytes[high];
        int i = low;
        // Invariant: bytes[low, i) are all less than the pivot, and values equal to it stay on the
        // right. Bytes compare as signed values.
        for (int j = low; j < high; j++) {
            if (bytes[j] < pivot) {
                SortUtils.swap(bytes, i, j);
                i++;
            }
        }
        SortUtils.swap(bytes, i, high);
        return i;
    }
}
