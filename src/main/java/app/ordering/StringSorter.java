package app.ordering;

import java.util.Arrays;

/**
 * Sorts strings: the dot-separated parts of this class's canonical name, and the words of a fixed
 * phrase, both alphabetically with an insertion sort.
 */
public final class StringSorter {

    public final void sortByCanonicalName() {
        String name = StringSorter.class.getCanonicalName();
        insertionSort((name != null ? name : "app.ordering.StringSorter").split("\\."));
    }

    public final void sortStringsAlphabetically() {
        String[] words = "OSPREY_LANTERN_CEDAR_MEADOW_ANCHOR".split("_");
        insertionSort(Arrays.copyOf(words, words.length));
    }

    private static void insertionSort(String[] items) {
        for (int i = 1; i < items.length; i++) {
            String key = items[i];
            int j = i - 1;
            while (j >= 0 && items[j].compareTo(key) > 0) {
                items[j + 1] = items[j];
                j--;
            }
            items[j + 1] = key;
        }
    }
}
