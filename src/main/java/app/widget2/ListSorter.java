/*
 * bubbleSortInts copies the codes into a boxed list and bubble-sorts it in this class; sortStrings
 * sends five fixed words to the shared merge sort.
 */
package app.widget2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import passes.SortPasses;

/**
 * Sorts lists: bubbleSortInts bubble-sorts a list of fresh UUID codes, and sortStrings merge-sorts
 * fixed words.
 */
public final class ListSorter {

    public final void bubbleSortInts() {
        List<Integer> list = new ArrayList<>();
        for (int code : SortPasses.randomCodes()) {
            list.add(code);
        }
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                // The > on two Integers unboxes them, so the values compare numerically, not by
                // reference.
                if (list.get(j) > list.get(j + 1)) {
                    Collections.swap(list, j, j + 1);
                }
            }
        }
    }

    public final void sortStrings() {
        SortPasses.mergeSort(Arrays.asList("LIST_SORTER_STRINGS_IN_ORDER".split("_")));
    }
}
