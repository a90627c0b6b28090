package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Merge-sorts word entries; bubble-sorts UUID bytes.
 */
public final class MergeSorter {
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
        String name = MergeSorter.class.getCanonicalName();
        if (name == null) {
            name = "ZIPPER_MERGE_LANE";
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    private static void swap(byte[] bytes, int i, int j) {
        byte temp = bytes[i];
        bytes[i] = bytes[j];
        bytes[j] = temp;
    }

    private static List<Map.Entry<String, Integer>> entries() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        for (String word : "ZIPPER_LANE_MERGE_TRAFFIC_YIELD_MERGE".split("_")) {
            entries.add(new AbstractMap.SimpleEntry<>(word, word.length()));
        }
        return entries;
    }

    private static int compareEntries(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        int byLength = Integer.compare(a.getValue(), b.getValue());
        return byLength != 0 ? byLength : a.getKey().compareTo(b.getKey());
    }
}
