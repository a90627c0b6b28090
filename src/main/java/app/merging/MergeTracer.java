/*
 * Merges two fixed, already sorted word lists into merged and writes one side letter per word into
 * sides, so the two stay index-aligned. trace() appends to both fields without clearing them, so a
 * second call doubles them until flush() empties both.
 */
package app.merging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Merges two sorted word lists and records which side each word came from (L or R); flush()
 * clears what was recorded.
 */
public final class MergeTracer {
    private final StringBuilder sides = new StringBuilder();
    private final List<String> merged = new ArrayList<>();

    public final void trace() {
        List<String> left = Arrays.asList("ACORN", "GARNET", "PEBBLE");
        List<String> right = Arrays.asList("BIRCH", "LINEN", "ZEPHYR");
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            // Ties take the left word first, which keeps the merge stable.
            if (left.get(i).compareTo(right.get(j)) <= 0) {
                merged.add(left.get(i++));
                sides.append('L');
            } else {
                merged.add(right.get(j++));
                sides.append('R');
            }
        }
        // Only one of these two tail loops adds anything, because the main loop ends as soon as
        // one list is used up.
        for (; i < left.size(); i++) {
            merged.add(left.get(i));
            sides.append('L');
        }
        for (; j < right.size(); j++) {
            merged.add(right.get(j));
            sides.append('R');
        }
    }

    public final void flush() {
        merged.clear();
        sides.setLength(0);
    }
}
