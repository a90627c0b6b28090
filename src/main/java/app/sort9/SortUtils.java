/*
 * Shared helpers for the package. uuidBytes and classNameBytes build the byte inputs, and swap
 * exchanges two array slots for the quick and median routines. entries, compareEntries and
 * insertionSortEntries make and order (word, length) pairs. compareEntries is the single ordering
 * used both by the insertion sort here and by MergeRoutines.mergeSortEntries.
 */
package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Small sorting utilities over UUID bytes and word entries; the byte and entry helpers here
 * serve the other sorters of this package.
 */
public final class SortUtils {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(uuidBytes());
    }

    /**
     * Bubble-sorts the bytes of a random UUID string descending and stops after the first pass
     * that swaps nothing.
     */
    public final void bubbleSortBytesAlt() {
        BubbleRoutines.bubbleSortDescending(uuidBytes());
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        insertionSortEntries(entries("WRENCH_SPANNER_LEVEL_CHISEL_AWL"));
    }

    /**
     * A UUID string is 36 ASCII characters (hex digits and hyphens), so the array always has 36
     * bytes.
     */
    static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    // The bytes of the type's canonical name, or of the fallback where it has none.
    static byte[] classNameBytes(Class<?> type, String fallback) {
        String name = type.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes.
        if (name == null) {
            name = fallback;
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * When i == j the array is left unchanged.
     */
    static void swap(byte[] bytes, int i, int j) {
        byte temp = bytes[i];
        bytes[i] = bytes[j];
        bytes[j] = temp;
    }

    // The "_"-separated words of the text as (word, length) entries.
    static List<Map.Entry<String, Integer>> entries(String text) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        // String.split drops trailing empty strings, but two underscores in a row give an empty
        // word of length 0.
        for (String word : text.split("_")) {
            entries.add(new AbstractMap.SimpleEntry<>(word, word.length()));
        }
        return entries;
    }

    // Insertion sort by length, then alphabetically among words of one length.
    static void insertionSortEntries(List<Map.Entry<String, Integer>> entries) {
        for (int i = 1; i < entries.size(); i++) {
            Map.Entry<String, Integer> key = entries.get(i);
            int j = i - 1;
            // The strict > 0 stops at an equal entry, so the sort is stable.
            while (j >= 0 && compareEntries(entries.get(j), key) > 0) {
                entries.set(j + 1, entries.get(j));
                j--;
            }
            entries.set(j + 1, key);
        }
    }

    /**
     * Example: WRENCH_SPANNER_LEVEL_CHISEL_AWL has word lengths 6, 7, 5, 6, 3 and sorts to AWL,
     * LEVEL, CHISEL, WRENCH, SPANNER, with the tie at 6 broken alphabetically.
     */
    static int compareEntries(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        int byLength = Integer.compare(a.getValue(), b.getValue());
        return byLength != 0 ? byLength : a.getKey().compareTo(b.getKey());
    }
}
