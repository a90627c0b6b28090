/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with a Lomuto quicksort. It calls
 * IntQuickSorter's two canonical-name sorts at each base case of the recursion and once more after
 * the sort finishes.
 */
package sorting;

import app.sort10.IntQuickSorter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ClassNameSorter {
    public static final Companion Companion = new Companion();

    /**
     * The pivot is the last element; values strictly smaller end up before the returned index and
     * the rest after it.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapElements(arr, i, j);
                i++;
            }
        }
        swapElements(arr, i, high);
        return i;
    }

    private void quickSort(List<Integer> arr, int low, int high) {
        // Every range of one element or fewer lands in the else branch, so the IntQuickSorter
        // calls run once per leaf of the recursion, not once per sort.
        if (low < high) {
            int pivotIndex = partition(arr, low, high);

            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            new IntQuickSorter().sortCanonicalNameMirror();
            IntQuickSorter sorter = new IntQuickSorter();
            sorter.sortCanonicalNameMirror();
            sorter.sortCanonicalName();
            IntQuickSorter sorter1 = new IntQuickSorter();
            sorter1.sortCanonicalNameMirror();
            sorter1.sortCanonicalName();
        }
    }

    private void swapElements(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public void sortByClassName() {
        String canonicalName = ClassNameSorter.class.getCanonicalName();
        // The fallback is used only when getCanonicalName returns null.
        String className = canonicalName != null ? canonicalName : "GAPE_ALBEIT_ANGER_IMPERIOUS";
        byte[] bytes = className.getBytes(StandardCharsets.UTF_8);
        List<Integer> classNameBytes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            classNameBytes.add((int) b);
        }

        // An empty name would pass high = -1 and make a single base-case call.
        quickSort(classNameBytes, 0, classNameBytes.size() - 1);

        IntQuickSorter sorter = new IntQuickSorter();
        sorter.sortCanonicalNameMirror();
        sorter.sortCanonicalName();
    }

    public static final class Companion {
        private Companion() {}
    }
}
