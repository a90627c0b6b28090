/*
 * Drives SortRunner through bubbleSort and sortClassName calls around local string merges and a
 * byte quicksort. The three sortXWord methods each split a fixed text on lowercase "a", merge its
 * halves in both orders with mergeGroupA, mergeGroupC or mergeGroupB, merge those two results, and
 * pick a SortRunner sequence by comparing the final list with them. The three merge variants copy
 * strings the same way and differ only in the SortRunner calls placed between steps. sortClassName
 * quick-sorts the UTF-8 bytes of the canonical class name and calls SortRunner at every leaf
 * range.
 */
package app.misc;

import app.bubblesort.SortRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MixedSortTasks {
    public static final Companion Companion = new Companion(null);

    public final void sortFirstWord() {
        // Split the marker text on "a" and merge its two halves in both orders
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("AMBLE_BILLBOARD_EVALUATE", new String[]{"a"}, false, 0));
        int size = source.size();
        // split with ignoreCase false finds no lowercase "a" in this uppercase text, so source has
        // one element and the method returns here.
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = mergeGroupA(source.subList(0, mid), source.subList(mid, size));
        List<String> right = mergeGroupA(source.subList(mid, size), source.subList(0, mid));
        // merged holds both full lists, so its size is double that of left and of right; areEqual
        // compares size first, then each element.
        List<String> merged = mergeGroupA(left, right);

        // This branch calls bubbleSort on two separate SortRunner instances.
        if (Intrinsics.areEqual(merged, left)) {
            new SortRunner().bubbleSort();
            new SortRunner().bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortClassName();
            sortRunner.bubbleSort();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.bubbleSort();
            sortRunner2.sortClassName();
            SortRunner sortRunner3 = new SortRunner();
            sortRunner3.bubbleSort();
            sortRunner3.sortClassName();
        } else {
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSort();
            sortRunner.sortClassName();
            new SortRunner().sortClassName();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.bubbleSort();
            sortRunner2.sortClassName();
            SortRunner sortRunner3 = new SortRunner();
            sortRunner3.sortClassName();
            sortRunner3.bubbleSort();
        }
    }

    public final void sortSecondWord() {
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("EQUITY_SHOWPLACE_JOURNAL", new String[]{"a"}, false, 0));
        int size = source.size();
        // Returns here for the same reason as in sortFirstWord: the uppercase text holds no
        // lowercase "a".
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = mergeGroupC(source.subList(0, mid), source.subList(mid, size));
        List<String> right = mergeGroupC(source.subList(mid, size), source.subList(0, mid));
        // mergeGroupC gives the same strings in the same order as mergeGroupA; only its SortRunner
        // calls differ.
        List<String> merged = mergeGroupC(left, right);

        if (Intrinsics.areEqual(merged, left)) {
            new SortRunner().sortClassName();
        } else if (Intrinsics.areEqual(merged, right)) {
            new SortRunner().bubbleSort();
        } else {
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSort();
            sortRunner.sortClassName();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.bubbleSort();
            sortRunner2.sortClassName();
            SortRunner sortRunner3 = new SortRunner();
            sortRunner3.bubbleSort();
            sortRunner3.sortClassName();
            new SortRunner().bubbleSort();
        }
    }

    public final void sortThirdWord() {
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("CRITTER_SHUDDERY_SANA_MERIDIONAL", new String[]{"a"}, false, 0));
        int size = source.size();
        // The text contains only uppercase letters and underscores, so split returns one element
        // and the method stops here.
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = mergeGroupB(source.subList(0, mid), source.subList(mid, size));
        List<String> right = mergeGroupB(source.subList(mid, size), source.subList(0, mid));
        // Same merge-in-both-orders pattern as sortFirstWord, using mergeGroupB.
        List<String> merged = mergeGroupB(left, right);

        if (Intrinsics.areEqual(merged, left)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSort();
            sortRunner.sortClassName();
        } else if (Intrinsics.areEqual(merged, right)) {
            new SortRunner().bubbleSort();
            new SortRunner().sortClassName();
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSort();
            sortRunner.sortClassName();
            new SortRunner().sortClassName();
        } else {
            new SortRunner().sortClassName();
            new SortRunner().sortClassName();
            new SortRunner().bubbleSort();
            new SortRunner().sortClassName();
        }
    }

    public final void sortClassName() {
        // The canonical name here is "app.misc.MixedSortTasks"; the fallback text is used only
        // when getCanonicalName returns null.
        String className = MixedSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "OASES_SYLLABLE_CORONARY";
        }

        // Quick-sort the byte values of the name
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        // Sorts the byte values in place; a name with n bytes enters with the range 0..n-1.
        quickSort(sorted, 0, sorted.size() - 1);

        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSort();
        sortRunner.sortClassName();
    }

    /**
     * Two-pointer merge: compareTo picks the smaller head on each step, and the two tail loops
     * copy what remains. The result has left.size() + right.size() elements and keeps each input's
     * relative order; for left [d, a] and right [b], d > b takes b first, then the tail gives [b,
     * d, a].
     */
    private final List<String> mergeGroupA(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassName();
        sortRunner.bubbleSort();

        new SortRunner().sortClassName();

        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSort();
        sortRunner2.sortClassName();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // A compareTo result of zero falls to the else branch, so equal strings come from
            // right first.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }

        new SortRunner().bubbleSort();
        // Left's tail is copied before right's; only one of the two tails can be non-empty here.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new SortRunner().bubbleSort();

        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.sortClassName();
        sortRunner3.bubbleSort();

        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.sortClassName();
        sortRunner4.bubbleSort();
        SortRunner sortRunner5 = new SortRunner();
        sortRunner5.bubbleSort();
        sortRunner5.sortClassName();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new SortRunner().bubbleSort();
        new SortRunner().sortClassName();
        return result;
    }

    /**
     * Same copy logic as mergeGroupA; four SortRunner calls run before the merge loop, three
     * between the tails, and four after.
     */
    private final List<String> mergeGroupB(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSort();
        sortRunner.sortClassName();

        new SortRunner().bubbleSort();
        new SortRunner().sortClassName();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }

        new SortRunner().sortClassName();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new SortRunner().sortClassName();
        new SortRunner().bubbleSort();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new SortRunner().bubbleSort();
        new SortRunner().sortClassName();
        new SortRunner().bubbleSort();
        new SortRunner().bubbleSort();
        return result;
    }

    /**
     * Same copy logic as mergeGroupA and mergeGroupB; SortRunner calls surround every stage, and
     * two runner variables are reassigned at the end.
     */
    private final List<String> mergeGroupC(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortRunner().bubbleSort();

        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassName();
        sortRunner.bubbleSort();

        new SortRunner().sortClassName();

        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortClassName();
        sortRunner2.bubbleSort();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }

        new SortRunner().bubbleSort();
        new SortRunner().sortClassName();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new SortRunner().bubbleSort();
        new SortRunner().sortClassName();

        // Copies the rest of right after left's tail; the first loop has already used up at least
        // one side.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        sortRunner = new SortRunner();
        sortRunner.sortClassName();
        sortRunner.bubbleSort();

        sortRunner2 = new SortRunner();
        sortRunner2.sortClassName();
        sortRunner2.bubbleSort();
        return result;
    }

    /**
     * In-place quicksort on the inclusive range low..high; every range of zero or one element,
     * including an empty one such as (3, 2), makes one sortClassName call.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            new SortRunner().sortClassName();
        }
    }

    /**
     * The last element is the pivot. Values strictly below it are swapped forward in order, then
     * the pivot is swapped to storeIndex. For [7, 9, 5, 6] only 5 is below 6: the list becomes [5,
     * 6, 7, 9] and 1 is returned.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                swap(values, storeIndex, i);
                storeIndex++;
            }
        }
        swap(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Exchanges two positions through List.set; unboxing the read values means a null element
     * would throw a NullPointerException.
     */
    private final void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    /**
     * Holds no state; the public constructor only delegates to the private one and is the one the
     * static field uses.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
