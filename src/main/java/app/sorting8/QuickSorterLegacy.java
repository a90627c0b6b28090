/*
 * Runs two independent sorts: bubbleSort sends fresh UUID codes to the shared bubble sort, and
 * sortClassNameBytes quicksorts the name bytes over the whole range, with both bounds inclusive.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * The older pair of routines: a bubble sort of fresh UUID codes and a quicksort with Hoare
 * partitioning of the bytes of its own class name.
 */
public final class QuickSorterLegacy {

    public final void bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortClassNameBytes() {
        int[] codes = SortPasses.nameCodes(QuickSorterLegacy.class, "QUICK_SORTER_LEGACY");
        hoareSort(codes, 0, codes.length - 1);
    }

    /** Hoare partition around the middle code; both halves are then sorted the same way. */
    private static void hoareSort(int[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        // The unsigned shift takes the floor midpoint of low + high without int overflow.
        int pivot = values[(low + high) >>> 1];
        int i = low - 1;
        int j = high + 1;
        while (true) {
            do {
                i++;
            } while (values[i] < pivot);
            do {
                j--;
            } while (values[j] > pivot);
            if (i >= j) {
                break;
            }
            SortPasses.swap(values, i, j);
        }
        // Hoare splits at j, not at the pivot's index: the codes in low..j are all at most the
        // pivot, and those after j are at least it.
        hoareSort(values, low, j);
        hoareSort(values, j + 1, high);
    }
}
