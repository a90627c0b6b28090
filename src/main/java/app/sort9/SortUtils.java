package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Small sorting utilities over UUID bytes and word entries.
 */
public final class SortUtils {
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
     * Bubble-sorts the bytes of a random UUID string descending and stops after the first pass
     * that swaps nothing.
     */
    public final void bubbleSortBytesAlt() {
        byte[] bytes = uuidBytes();
        boolean swapped = true;
        for (int end = bytes.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (bytes[j] < bytes[j + 1]) {
                    swap(bytes, j, j + 1);
                    swapped = true;
                }
            }
        }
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

    private static void swap(byte[] bytes, int i, int j) {
        byte temp = bytes[i];
        bytes[i] = bytes[j];
        bytes[j] = temp;
    }

    private static List<Map.Entry<String, Integer>> entries() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        for (String word : "WRENCH_SPANNER_LEVEL_CHISEL_AWL".split("_")) {
            entries.add(new AbstractMap.SimpleEntry<>(word, word.length()));
        }
        return entries;
    }

    private static int compareEntries(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        int byLength = Integer.compare(a.getValue(), b.getValue());
        return byLength != 0 ? byLength : a.getKey().compareTo(b.getKey());
    }
}
