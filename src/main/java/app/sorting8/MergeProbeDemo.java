/*
 * Merges string lists with a two-pointer merge and runs fixed sequences of helper calls as probes.
 * sortWords splits a literal in two, merges the halves both ways round, then merges those results.
 * It then picks one of three helper-call sequences by list equality. runProbes, runProbe and
 * runFinalProbe only call helpers. No fields hold data, so the public methods don't depend on call
 * order.
 */
package app.sorting8;

import app.merge3.MergeSort;
import app.merge3.QuickSortTask;
import app.quick.PartitionSorter;
import app.quick.QuickSorter2;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Merge-sort probes.
 */
public final class MergeProbeDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * Takes the smaller head each step, b's on ties, then appends the leftovers; inputs must be
     * sorted for a sorted result, e.g. [c] and [a,b] give [a,b,c]. The helper calls in between get
     * no arguments and cannot touch i, j or merged.
     */
    private final List<String> mergeStrings(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<String>();
        QuickSortTask task = new QuickSortTask();
        task.bubbleSort();
        task.sortClassNameBytes();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String ca = a.get(i);
            String cb = b.get(j);
            if (ca.compareTo(cb) < 0) {
                merged.add(ca);
                i++;
            } else {
                merged.add(cb);
                j++;
            }
        }
        QuickSortTask task1 = new QuickSortTask();
        task1.bubbleSort();
        task1.sortClassNameBytes();
        while (i < a.size()) {
            merged.add(a.get(i));
            i++;
        }
        QuickSortTask quick = new QuickSortTask();
        quick.sortClassNameBytes();
        quick.bubbleSort();
        while (j < b.size()) {
            merged.add(b.get(j));
            j++;
        }
        new QuickSorter2().sortClassNameBytes();
        return merged;
    }

    public final void runProbes() {
        new QuickSorter2().sortClassNameBytes();
        new QuickSortTask().sortClassNameBytes();
    }

    public final void runProbe() {
        new MergeSort().sortStrings();
    }

    /** Merges the halves of a split string. */
    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split(
                        "CULTURE_WHISPER_DELPHINUS_TOWARD",
                        new String[]{"a"},
                        false,
                        0
                )
        );
        int n = words.size();
        // The case-sensitive split on lowercase 'a' finds none in the uppercase literal, so words
        // has one element, n is 1 and the method returns here.
        if (n <= 1) return;
        int mid = n / 2;
        // left and right each hold all n words, merged with the argument order swapped, so merged
        // below has 2n elements.
        List<String> left = mergeStrings(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeStrings(words.subList(mid, n), words.subList(0, mid));
        List<String> merged = mergeStrings(left, right);
        // areEqual is null-safe equals; for lists it means the same size and equal elements in
        // order.
        if (Intrinsics.areEqual(merged, left)) {
            QuickSorter2 s1 = new QuickSorter2();
            s1.sortClassNameBytes();
            QuickSortTask task2 = new QuickSortTask();
            task2.sortClassNameBytes();
            task2.bubbleSort();
            new MergeSort().sortStrings();
            PartitionSorter s2 = new PartitionSorter();
            s2.sortCanonical();
            s2.sortArray();
        } else if (Intrinsics.areEqual(merged, right)) {
            QuickSortTask task3 = new QuickSortTask();
            task3.sortClassNameBytes();
            task3.bubbleSort();
            new QuickSorter2().sortClassNameBytes();
        } else {
            new QuickSortTask().sortClassNameBytes();
            new MergeSort().sortStrings();
        }
    }

    public final void runFinalProbe() {
        MergeSort s3 = new MergeSort();
        s3.run();
        s3.sortStrings();
        PartitionSorter s4 = new PartitionSorter();
        s4.sortCanonical();
        s4.sortArray();
        new QuickSortTask().bubbleSort();
        new QuickSorter2().sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
