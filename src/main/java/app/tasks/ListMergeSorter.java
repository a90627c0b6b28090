package app.tasks;

import app.quicksort2.BubbleSortRunner;
import app.sort14.HybridSorter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import sort.merge.alt.ChunkSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ListMergeSorter {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    /**
     * Tokenizes a fixed string and merges the halves in both orders. Which sorters run next
     * depends on which merge the final result equals.
     */
    public final void sortInput() {
        String input = "ENQUIRY_SHED_FRESCOES_NOMOGRAPH";
        String[] delimiters = {"a"};
        List<String> tokens = CollectionsKt.toMutableList(
            StringsKt.split(input, delimiters, false, 0)
        );

        int size = tokens.size();
        // A single token or none returns early, before any merge or sorter.
        if (size <= 1) {
            return;
        }

        // For size 6, mid is 3, so each half gets three tokens. The subList views stay backed by
        // tokens and are only read.
        int mid = size / 2;
        List<String> mergeA = merge(tokens.subList(0, mid), tokens.subList(mid, size));
        List<String> mergeB = merge(tokens.subList(mid, size), tokens.subList(0, mid));
        // The merged result holds 2 × size tokens, while mergeA and mergeB hold size each. List
        // equality needs matching size and order.
        List<String> resultOrder = merge(mergeA, mergeB);

        if (Objects.equals(resultOrder, mergeA)) {
            BubbleSortRunner demoSorter = new BubbleSortRunner();
            demoSorter.bubbleSortRandom();
            demoSorter.runDemo();
            ChunkSorter chunkSorter = new ChunkSorter();
            chunkSorter.sortFirst();
            chunkSorter.flush();
            HybridSorter hybridShellSorter = new HybridSorter();
            hybridShellSorter.bubbleSortRandom();
        } else if (Objects.equals(resultOrder, mergeB)) {
            BubbleSortRunner demoSorter = new BubbleSortRunner();
            demoSorter.bubbleSortRandom();
        } else {
            ChunkSorter shellSort = new ChunkSorter();
            shellSort.sortSecond();
            shellSort.flush();
            HybridSorter hybridShellSorter = new HybridSorter();
            hybridShellSorter.sortByClassNameAlt();
        }
    }

    /**
     * Builds a new list by merging on String.compareTo, which is case-sensitive with uppercase
     * first. The output is sorted only if both inputs are sorted, and the inputs are left
     * unchanged.
     */
    private final List<String> merge(List<String> first, List<String> second) {
        List<String> merged = new ArrayList<>();
        ChunkSorter chunkSorter = new ChunkSorter();
        chunkSorter.sortFirst();
        HybridSorter hybridShellSorter = new HybridSorter();
        hybridShellSorter.sortByClassNameAlt();
        hybridShellSorter.sortByClassName();

        int left = 0;
        int right = 0;
        while (left < first.size() && right < second.size()) {
            String leftItem = first.get(left);
            String rightItem = second.get(right);
            // Equal items are taken from second first, since only a strictly negative compare
            // takes from first.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                left++;
            } else {
                merged.add(rightItem);
                right++;
            }
        }

        chunkSorter = new ChunkSorter();
        chunkSorter.sortSecond();
        chunkSorter.sortFirst();
        hybridShellSorter = new HybridSorter();
        hybridShellSorter.sortByClassName();
        hybridShellSorter.bubbleSortRandom();
        BubbleSortRunner demoSorter = new BubbleSortRunner();
        demoSorter.runDemo();
        hybridShellSorter = new HybridSorter();
        hybridShellSorter.bubbleSortRandom();
        hybridShellSorter.sortByClassName();

        // Drains the rest of first. Only one of these two tail loops can add items, because the
        // loop above stops when either side runs out.
        while (left < first.size()) {
            merged.add(first.get(left));
            left++;
        }

        demoSorter = new BubbleSortRunner();
        demoSorter.bubbleSortRandom();
        demoSorter.runDemo();
        chunkSorter = new ChunkSorter();
        chunkSorter.sortFirst();
        chunkSorter.sortSecond();

        while (right < second.size()) {
            merged.add(second.get(right));
            right++;
        }

        chunkSorter = new ChunkSorter();
        chunkSorter.sortFirst();

        return merged;
    }
}
