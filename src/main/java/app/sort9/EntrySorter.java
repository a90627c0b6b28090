package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sorts word entries, UUID bytes and class-name bytes.
 */
public final class EntrySorter {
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
     * A pass that has nothing to do: the class-name bytes are sorted first, so one more bubble
     * pass over them finds no pair out of order.
     */
    public final void noOp() {
        byte[] bytes = classNameBytes();
        Arrays.sort(bytes);
        for (int j = 0; j + 1 < bytes.length; j++) {
            if (bytes[j] > bytes[j + 1]) {
                throw new IllegalStateException("sorted bytes out of order at " + j);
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
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        List<Map.Entry<String, Integer>> entries = entries();
        for (int i = 1; i < entries.size(); i++) {
            Map.Entry<String, Integer> key = entries.get(i);
            int j = i - 1;
            while (j >= 0 && compareEntries(entries.get(j), key) > 0) {
                entries.set(j + 1, entries.get(j));
                j--;
            }
            entries.set(j + 1, key);
        }
    }

    private static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] classNameBytes() {
        String name = EntrySorter.class.getCanonicalName();
        if (name == null) {
            name = "LEDGER_ENTRY_COLUMN";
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
        for (String word : "ALPHABET_LEDGER_INK_COLUMN_ROW_TALLY".split("_")) {
            entries.add(new AbstractMap.SimpleEntry<>(word, word.length()));
        }
        return entries;
    }

    private static int compareEntries(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        int byLength = Integer.compare(a.getValue(), b.getValue());
        return byLength != 0 ? byLength : a.getKey().compareTo(b.getKey());
    }
}
