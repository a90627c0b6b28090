/*
 * Each method sorts its own list through the shared merge sort, and Arrays.asList wraps VIEW_NAMES
 * anew on each call.
 */
package app.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import passes.SortPasses;

/**
 * Merge-sorts words: runDemo a fixed text, runViews the names of the view kinds ascending and
 * runViewsAlt descending.
 */
public final class ViewSorter {
    private static final String[] VIEW_NAMES = {"FrameLayout", "TextView", "View", "ImageView", "LinearLayout"};

    public final void runDemo() {
        SortPasses.mergeSort(Arrays.asList("VIEW_SORTER_DEMO_WORDS".split("_")));
    }

    public final void runViews() {
        SortPasses.mergeSort(Arrays.asList(VIEW_NAMES));
    }

    public final void runViewsAlt() {
        // The result is copied before it is reversed, so reversing the ascending order gives
        // descending without changing the list that mergeSort returned.
        List<String> sorted = new ArrayList<>(SortPasses.mergeSort(Arrays.asList(VIEW_NAMES)));
        Collections.reverse(sorted);
    }
}
