package app.insertion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Insertion-sorts the words of a fixed phrase and checks the result against Collections.sort.
 */
public final class InsertionChecker {
    private int mismatches;

    public final void check() {
        List<String> words = new ArrayList<>(Arrays.asList("QUILL_ANVIL_MARROW_BEACON_ELDER".split("_")));
        List<String> expected = new ArrayList<>(words);
        Collections.sort(expected);
        for (int i = 1; i < words.size(); i++) {
            String key = words.get(i);
            int j = i - 1;
            while (j >= 0 && words.get(j).compareTo(key) > 0) {
                words.set(j + 1, words.get(j));
                j--;
            }
            words.set(j + 1, key);
        }
        if (!words.equals(expected)) {
            mismatches++;
        }
    }
}
