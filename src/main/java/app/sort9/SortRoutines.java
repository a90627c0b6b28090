package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * General sort routines: UUID bytes, class-name bytes and word entries.
 */
public final class SortRoutines {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        byte[] bytes = uuidBytes();
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    swap(bytes, j, j + 1);
                }
            }
        }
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
     * Turns the words of a fixed text into (word, length) entries and merge-sorts them by length,
     * then alphabetically among words of one length.
     */
    public final void sortEntries() {
        mergeSortEntries(entries());
    }

    private List<Map.Entry<String, Integer>> mergeSortEntries(List<Map.Entry<String, Integer>> list) {
        if (list.size() <= 1) {
            return list;
        }
        int mid = list.size() / 2;
        List<Map.Entry<String, Integer>> left = mergeSortEntries(list.subList(0, mid));
        List<Map.Entry<String, Integer>> right = mergeSortEntries(list.subList(mid, list.size()));
        List<Map.Entry<String, Integer>> merged = new ArrayList<>(list.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // Ties take the left entry first, so the sort is stable.
            if (compareEntries(left.get(i), right.get(j)) <= 0) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        return merged;
    }

    private static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] classNameBytes() {
        String name = SortRoutines.class.getCanonicalName();
        if (name == null) {
            name = "GENERAL_ROUTINE_DRILL";
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    private static void swap(byte[] bytes, int i, int j) {
        byte temp = bytes[i];
        bytes[i] = bytes[j];
        bytes[j] = temp;
    }

    // Inclusive bounds; ranges of fewer than two values are already sorted.
    private static void quickSort(byte[] bytes, int low, int high) {
        if (low >= high) {
            return;
        }
        int p = partition(bytes, low, high);
        quickSort(bytes, low, p - 1);
        quickSort(bytes, p + 1, high);
    }

    // Lomuto partition around bytes[high]; returns the pivot's final index.
    private static int partition(byte[] bytes, int low, int high) {
        byte pivot = bytes[high];
        int i = low;
        for (int j = low; j < high; j++) {
            if (bytes[j] < pivot) {
                swap(bytes, i, j);
                i++;
            }
        }
        swap(bytes, i, high);
        return i;
    }

    private static List<Map.Entry<String, Integer>> entries() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        for (String word : "ROUTINE_DRILL_MARCH_HALT_TURN_STEP".split("_")) {
            entries.add(new AbstractMap.SimpleEntry<>(word, word.length()));
        }
        return entries;
    }

    private static int compareEntries(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        int byLength = Integer.compare(a.getValue(), b.getValue());
        return byLength != 0 ? byLength : a.getKey().compareTo(b.getKey());
    }
}
