package app.merge5;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sorts a fresh UUID's character codes with a bubble sort, and the words of a fixed phrase with
 * a merge sort.
 */
public final class SequenceSorter {

    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }

    public final void sortStrings() {
        mergeSort(Arrays.asList("TIMBER_ORCHID_GLACIER_NECTAR_FALCON_EMBER".split("_")));
    }

    private List<String> mergeSort(List<String> words) {
        if (words.size() <= 1) {
            return words;
        }
        int middle = words.size() / 2;
        List<String> left = mergeSort(words.subList(0, middle));
        List<String> right = mergeSort(words.subList(middle, words.size()));
        List<String> result = new ArrayList<>(words.size());
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            // <= keeps equal words in their original order.
            if (left.get(i).compareTo(right.get(j)) <= 0) {
                result.add(left.get(i++));
            } else {
                result.add(right.get(j++));
            }
        }
        result.addAll(left.subList(i, left.size()));
        result.addAll(right.subList(j, right.size()));
        return result;
    }
}
