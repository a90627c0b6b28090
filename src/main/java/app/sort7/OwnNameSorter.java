/*
 * quickSort and insertionSort both sort the name field in place, and checkSorted reads it. The
 * order of calls on one instance therefore decides what each call finds: after sortOwnName,
 * checkSorted changes nothing.
 */
package app.sort7;

import java.nio.charset.StandardCharsets;

/**
 * Sorts the bytes of its own canonical name. The bytes are kept on the instance, so a check after
 * a sort on the same instance finds them in order.
 */
public final class OwnNameSorter {
    /**
     * Built once per instance, so each instance sorts its own copy.
     */
    private final byte[] name = ownName();

    private static byte[] ownName() {
        String name = OwnNameSorter.class.getCanonicalName();
        if (name == null) {
            // Used when getCanonicalName returns null, as it does for local and anonymous classes.
            name = "NARCISSUS_MIRROR_POOL";
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Quicksorts the name bytes in place, last value of each range as the pivot.
     */
    public final void sortOwnName() {
        // An empty array gives high = -1, and quickSort returns at once.
        quickSort(0, name.length - 1);
    }

    /**
     * Checks that the name bytes are ascending. If a pair is out of order, as on an instance
     * that was never sorted, an insertion sort puts them in order.
     */
    public final void checkSorted() {
        for (int i = 0; i + 1 < name.length; i++) {
            // The first adjacent pair out of order triggers a full insertion sort, then the check
            // stops. An already sorted array is left as it is.
            if (name[i] > name[i + 1]) {
                insertionSort();
                return;
            }
        }
    }

    /**
     * Sorts, then checks, on this instance.
     */
    public final void runSequence() {
        sortOwnName();
        checkSorted();
    }

    private void quickSort(int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = name[high];
        int i = low;
        for (int j = low; j < high; j++) {
            // The comparison is strict, so values equal to the pivot stay to its right.
            if (name[j] < pivot) {
                swap(i, j);
                i++;
            }
        }
        // Puts the pivot at i, between the smaller values and the rest; it is excluded from both
        // recursive calls.
        swap(i, high);
        quickSort(low, i - 1);
        quickSort(i + 1, high);
    }

    private void insertionSort() {
        for (int i = 1; i < name.length; i++) {
            byte key = name[i];
            int j = i - 1;
            // Strict >, so equal bytes keep their order and cost no shifts.
            while (j >= 0 && name[j] > key) {
                name[j + 1] = name[j];
                j--;
            }
            name[j + 1] = key;
        }
    }

    private void swap(int i, int j) {
        byte temp = name[i];
        name[i] = name[j];
        name[j] = temp;
    }
}
