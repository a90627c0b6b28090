/*
 * Keeps no state: each method wraps a split string in Arrays.asList and passes it to
 * SortPasses.insertionSort. That fixed-size list allows setting elements but not adding or
 * removing them.
 */
package app.ordering;

import java.util.Arrays;

import passes.SortPasses;

/**
 * Sorts strings: the dot-separated parts of this class's canonical name, and the words of a fixed
 * phrase, both alphabetically with an insertion sort.
 */
public final class StringSorter {

    public final void sortByCanonicalName() {
        String name = StringSorter.class.getCanonicalName();
        SortPasses.insertionSort(Arrays.asList((name != null ? name : "app.ordering.StringSorter").split("\\.")));
    }

    public final void sortStringsAlphabetically() {
        SortPasses.insertionSort(Arrays.asList("OSPREY_LANTERN_CEDAR_MEADOW_ANCHOR".split("_")));
    }
}
