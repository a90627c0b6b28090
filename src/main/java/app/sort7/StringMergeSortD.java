/*
 * Splits a string literal on "a" and merges the halves with a two-pointer merge of strings, with
 * calls on BubbleSorter and SortRunner objects around each loop. sortStrings merges the two halves
 * both ways, merges the pair of results, and uses list equality against each to choose one of
 * three branches of outside calls. The lists are the only data that moves between methods; no
 * fields hold state.
 */
package app.sort7;

import app.quicksort5.SortRunner;
import app.sort.ints.BubbleSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSortD {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge into a new list; b1's head is taken only when strictly smaller, so on
     * equal heads b2's goes first. Example: b1 [c] and b2 [a,d] give a, c, then d. The result is
     * sorted when both inputs are sorted; neither input is modified.
     */
    private final List<String> mergeStrings(List<String> b1, List<String> b2) {
        List<String> result = new ArrayList<>();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.sortStrings();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.sortStrings();
        bubbleSorter2.bubbleSort();
        int i = 0;
        int j = 0;
        while (i < b1.size() && j < b2.size()) {
            String k = b1.get(i);
            String l = b2.get(j);
            if (k.compareTo(l) < 0) {
                result.add(k);
                i++;
            } else {
                result.add(l);
                j++;
            }
        }
        new BubbleSorter().sortStrings();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.run();
        sortRunner2.run();
        new SortRunner().run();
        // Only the input the main loop left unfinished has entries remaining, so at most one of
        // the two tail loops adds anything.
        while (i < b1.size()) {
            result.add(b1.get(i));
            i++;
        }
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.sortStrings();
        bubbleSorter3.bubbleSortAlt();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.run();
        sortRunner3.run();
        new BubbleSorter().sortStrings();
        while (j < b2.size()) {
            result.add(b2.get(j));
            j++;
        }
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.sortStrings();
        bubbleSorter4.bubbleSortAlt();
        return result;
    }

    public final void sortStrings() {
        String[] strArr = {"a"};
        // Splits on lowercase "a", case-sensitive, with no limit (0); the mutable copy is what the
        // subList views read.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("SOUTHERN_GYRFALCON_TYPESCRIPT_EUPHRATES", strArr, false, 0));
        int n = items.size();
        // A single piece, or none, ends the method before any merging or outside calls.
        if (n <= 1) {
            return;
        }
        // The left half gets n / 2 pieces, rounded down: n 7 gives 0..3 and 3..7.
        int mid = n / 2;
        List<String> sortedLeft = mergeStrings(items.subList(0, mid), items.subList(mid, n));
        List<String> sortedRight = mergeStrings(items.subList(mid, n), items.subList(0, mid));
        List<String> sorted = mergeStrings(sortedLeft, sortedRight);
        // Compared with equals element by element; checks run in order, so a list equal to both
        // takes this first branch.
        if (Intrinsics.areEqual(sorted, sortedLeft)) {
            new SortRunner().run();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSortAlt();
            new BubbleSorter().bubbleSortAlt();
        } else if (Intrinsics.areEqual(sorted, sortedRight)) {
            BubbleSorter bubbleSorter3 = new BubbleSorter();
            bubbleSorter3.sortStrings();
            bubbleSorter3.bubbleSort();
            new SortRunner().run();
            SortRunner sortRunner = new SortRunner();
            sortRunner.run();
            sortRunner.run();
            BubbleSorter bubbleSorter4 = new BubbleSorter();
            bubbleSorter4.sortStrings();
            bubbleSorter4.bubbleSortAlt();
        } else {
            // Both runs use the same SortRunner instance.
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.run();
            sortRunner2.run();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
