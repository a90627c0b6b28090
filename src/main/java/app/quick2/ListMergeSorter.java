package app.quick2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sorts data of its own: the bytes of its class name with bubble passes, and the hex groups of a
 * random UUID with a top-down merge sort.
 */
public final class ListMergeSorter {

    /**
     * Bubble passes over the bytes of this class's name. Each pass moves the largest remaining
     * value to the end, and the loop stops after the first pass without a swap.
     */
    public final void bubblePass() {
        byte[] bytes = ListMergeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        for (int end = bytes.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte temp = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID.
     */
    public final void mergeSort() {
        mergeSorted(Arrays.asList(UUID.randomUUID().toString().split("-")));
    }

    // Ties take the left element first, so equal groups keep their order.
    private static List<String> mergeSorted(List<String> list) {
        if (list.size() <= 1) {
            return list;
        }
        int mid = list.size() / 2;
        List<String> left = mergeSorted(list.subList(0, mid));
        List<String> right = mergeSorted(list.subList(mid, list.size()));
        List<String> merged = new ArrayList<>(list.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        return merged;
    }
}
