package app.sort10;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Single sort steps over data of their own: an insertion sort of bytes, a merge of words, and an
 * order check of a sorted sample.
 */
public final class SortStepRunner {

    /**
     * Insertion sort of the bytes of this class's name.
     */
    public final void sortBytes() {
        insertionSort(SortStepRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Bottom-up merge sort of the dot-separated parts of this class's name together with the five
     * hex groups of a random UUID.
     */
    public final void mergeWords() {
        String[] parts = SortStepRunner.class.getName().split("\\.");
        String[] groups = UUID.randomUUID().toString().split("-");
        String[] words = new String[parts.length + groups.length];
        System.arraycopy(parts, 0, words, 0, parts.length);
        System.arraycopy(groups, 0, words, parts.length, groups.length);
        String[] buffer = new String[words.length];
        for (int width = 1; width < words.length; width *= 2) {
            for (int lo = 0; lo < words.length; lo += 2 * width) {
                int mid = Math.min(lo + width, words.length);
                int hi = Math.min(lo + 2 * width, words.length);
                int i = lo;
                int j = mid;
                int k = lo;
                while (i < mid && j < hi) {
                    buffer[k++] = words[i].compareTo(words[j]) <= 0 ? words[i++] : words[j++];
                }
                while (i < mid) {
                    buffer[k++] = words[i++];
                }
                while (j < hi) {
                    buffer[k++] = words[j++];
                }
            }
            String[] merged = buffer;
            buffer = words;
            words = merged;
        }
    }

    /**
     * Insertion-sorts the character codes of a random UUID and fails on the first neighbouring
     * pair that is out of order.
     */
    public final void checkOrder() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        insertionSort(values);
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                throw new IllegalStateException("Out of order at index " + i);
            }
        }
    }

    private static void insertionSort(byte[] values) {
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
