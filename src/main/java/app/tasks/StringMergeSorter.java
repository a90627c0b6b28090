package app.tasks;

import app.quicksort2.MergeSorter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import sort.bench.ByteQuickSorter;
import sorting.beta.SortRunner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Сортирует строки с помощью подготовленных алгоритмов.
 */
public final class StringMergeSorter {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    /**
     * Tokenizes a fixed string, merges its halves in both orders, and runs sorters chosen by how
     * the final merge compares.
     */
    public final void sortInput() {
        String input = "TWIG_GUSTAVUS_HUSTON_CASSAVA";
        String[] delimiters = {"a"};
        List<String> tokens = CollectionsKt.toMutableList(
            StringsKt.split(input, delimiters, false, 0)
        );

        int size = tokens.size();
        // Fewer than two tokens cannot be split, so the method returns before any sorter runs.
        if (size <= 1) {
            return;
        }

        // For size 3, mid is 1, so left has one token and right has two. Both are views backed by
        // tokens.
        int mid = size / 2;
        List<String> left = tokens.subList(0, mid);
        List<String> right = tokens.subList(mid, size);

        List<String> mergeA = merge(left, right);
        List<String> mergeB = merge(right, left);
        // resultOrder contains every token twice: 2 × size elements against size in mergeA and in
        // mergeB. Objects.equals on lists requires equal length and equal elements.
        List<String> resultOrder = merge(mergeA, mergeB);

        if (Objects.equals(resultOrder, mergeA)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.finishRun();
        } else if (Objects.equals(resultOrder, mergeB)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.finishRun();
            sortRunner.bubbleSort();
            ByteQuickSorter staleSorter = new ByteQuickSorter();
            staleSorter.warmUp();
            staleSorter.sortBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortStrings();
            mergeSorter.sortStringsChecked();
        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortStrings();
            mergeSorter.sortStringsChecked();
            ByteQuickSorter staleSorter = new ByteQuickSorter();
            staleSorter.sortBytes();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortOwnName();
            sortRunner.finishRun();
            staleSorter = new ByteQuickSorter();
            staleSorter.warmUp();
        }
    }

    /**
     * Merges by String.compareTo into a fresh list. The result is ordered only when first and
     * second are each already ordered. Null elements throw NullPointerException in compareTo.
     */
    private final List<String> merge(List<String> first, List<String> second) {
        List<String> merged = new ArrayList<>();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortOwnName();
        ByteQuickSorter staleSorter = new ByteQuickSorter();
        staleSorter.sortBytes();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();

        int left = 0;
        int right = 0;
        while (left < first.size() && right < second.size()) {
            String leftItem = first.get(left);
            String rightItem = second.get(right);
            // On equal strings, second's element is taken first, because the test is strictly less
            // than.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                left++;
            } else {
                merged.add(rightItem);
                right++;
            }
        }

        mergeSorter = new MergeSorter();
        mergeSorter.sortStringsChecked();
        mergeSorter.sortStrings();
        staleSorter = new ByteQuickSorter();
        staleSorter.sortBytes();
        staleSorter.warmUp();

        // Copies what remains of first. At most one of these tail loops runs, because the main
        // loop ends as soon as either list is exhausted.
        while (left < first.size()) {
            merged.add(first.get(left));
            left++;
        }

        mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortStringsChecked();
        sortRunner = new SortRunner();
        sortRunner.finishRun();
        staleSorter = new ByteQuickSorter();
        staleSorter.warmUp();
        mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortStringsChecked();

        while (right < second.size()) {
            merged.add(second.get(right));
            right++;
        }

        sortRunner = new SortRunner();
        sortRunner.bubbleSort();
        sortRunner.runSteps();

        return merged;
    }
}
