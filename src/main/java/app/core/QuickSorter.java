package app.core;

import sorting8.QuickSortDemo;
import sorting8.ShuffleSortDemo;
import app.sort.alpha.SortDemoAlt;
import app.sorting8.ProbeRunner;
import app.sorting8.ShuffledSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Sorts the bytes of its own class name with three copies of a Lomuto quicksort, and merges fixed
 * string parts.
 */
public final class QuickSorter {
    public static final Companion Companion = new Companion();

    /**
     * Sorts a[lo..hi] in place, with both bounds inclusive, so a must support set. Already sorted
     * input makes each partition split off one element, and the recursion depth then grows to n.
     */
    private final void quickSort(java.util.List<Integer> a, int lo, int hi) {
        if (lo < hi) {
            int p = partition(a, lo, hi);
            quickSort(a, lo, p - 1);
            quickSort(a, p + 1, hi);
        } else {
            // The base case also runs for empty ranges such as p + 1 > hi. These calls therefore
            // run once per leaf, not once per sort.
            QuickSortDemo demo = new QuickSortDemo();
            demo.sortClassNameBytes();
            demo.runDemo();
        }
    }

    /**
     * A null element throws NullPointerException when it is unboxed into t.
     */
    private final void swap(java.util.List<Integer> a, int i, int j) {
        int t = a.get(i);
        a.set(i, a.get(j));
        a.set(j, t);
    }

    private final void swapAlt(java.util.List<Integer> a, int i, int j) {
        int t = a.get(i);
        a.set(i, a.get(j));
        a.set(j, t);
    }

    /**
     * Same rule as HistorySorter.merge: ascending inputs give ascending output, and equal strings
     * take the right element first. The demo calls in between never touch i, j or result.
     */
    private final java.util.List<String> merge(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> result = new java.util.ArrayList<>();
        new ShuffledSorter().sortCanonicalName();
        new SortDemoAlt().bubbleSort();
        {
            QuickSortDemo demo = new QuickSortDemo();
            demo.runDemo();
            demo.sortClassNameBytes();
        }
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        {
            {
                {
                    {
                        {
                            {
                                new ProbeRunner().runProbe();
                            }
                            ShuffleSortDemo shuffle = new ShuffleSortDemo();
                            shuffle.sortClassNameBytes();
                            shuffle.runDemo();
                        }
                        SortDemoAlt alt = new SortDemoAlt();
                        alt.runDemo();
                        alt.bubbleSort();
                    }
                    QuickSortDemo demo = new QuickSortDemo();
                    demo.sortClassNameBytes();
                    demo.runDemo();
                }
            }
        }
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        {
            {
                {
                    {
                        new ShuffleSortDemo().runDemo();
                        new SortDemoAlt().sortClassNameBytes();
                    }
                }
            }
        }
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        {
            {
                {
                    {
                        {
                            SortDemoAlt alt = new SortDemoAlt();
                            alt.sortClassNameBytes();
                            alt.runDemo();
                        }
                        new ProbeRunner().runProbe();
                    }
                }
            }
        }
        return result;
    }

    /**
     * The pivot is a[hi]. Elements strictly below it end up left of the returned index, and equal
     * ones end up right of it. Example: [3, 1, 2] becomes [1, 2, 3] and the call returns 1.
     */
    private final int partition(java.util.List<Integer> a, int lo, int hi) {
        int pivot = a.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (a.get(j) < pivot) {
                swap(a, i, j);
                i++;
            }
        }
        // Puts the pivot in its final slot. The recursion excludes that slot, so it never moves
        // again.
        swap(a, i, hi);
        return i;
    }

    /**
     * Same contract as quickSort, but uses partitionB and its own base-case calls.
     */
    private final void quickSortB(java.util.List<Integer> a, int lo, int hi) {
        if (lo < hi) {
            int p = partitionB(a, lo, hi);
            quickSortB(a, lo, p - 1);
            quickSortB(a, p + 1, hi);
        } else {
            new ShuffleSortDemo().sortClassNameBytes();
            QuickSortDemo demo = new QuickSortDemo();
            demo.runDemo();
            demo.sortClassNameBytes();
        }
    }

    /**
     * Same contract as quickSort, but uses partitionC and its own base-case calls.
     */
    private final void quickSortC(java.util.List<Integer> a, int lo, int hi) {
        if (lo < hi) {
            int p = partitionC(a, lo, hi);
            quickSortC(a, lo, p - 1);
            quickSortC(a, p + 1, hi);
        } else {
            ShuffledSorter sorter = new ShuffledSorter();
            sorter.shuffleSort();
            sorter.bubbleSort();
            QuickSortDemo demo = new QuickSortDemo();
            demo.sortClassNameBytes();
            demo.runDemo();
        }
    }

    private final int partitionB(java.util.List<Integer> a, int lo, int hi) {
        int pivot = a.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (a.get(j) < pivot) {
                swapAlt(a, i, j);
                i++;
            }
        }
        swapAlt(a, i, hi);
        return i;
    }

    private final void swapIndices(java.util.List<Integer> a, int i, int j) {
        int t = a.get(i);
        a.set(i, a.get(j));
        a.set(j, t);
    }

    private final int partitionC(java.util.List<Integer> a, int lo, int hi) {
        int pivot = a.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (a.get(j) < pivot) {
                swapIndices(a, i, j);
                i++;
            }
        }
        swapIndices(a, i, hi);
        return i;
    }

    /**
     * The fallback applies only when getCanonicalName returns null, which happens for local and
     * anonymous classes.
     */
    public final void sortSelfNameA() {
        String name = QuickSorter.class.getCanonicalName();
        byte[] bytes = (name != null ? name : "SPINNING_DIVORCE_LANTERN_TENDERFOOT")
                .getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
        // Java bytes are signed, so any byte at or above 0x80 becomes a negative int, and the sort
        // order follows those signed values.
        for (byte b : bytes) {
            ints.add((int) b);
        }
        java.util.List<Integer> work = CollectionsKt.toMutableList(ints);
        // An empty list gives hi = -1, which goes straight to the base case.
        quickSort(work, 0, work.size() - 1);
        new ShuffleSortDemo().runDemo();
    }

    public final void sortSelfNameB() {
        String name = QuickSorter.class.getCanonicalName();
        byte[] bytes = (name != null ? name : "STRIPTEASE_MOIRE_JUDY")
                .getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
        for (byte b : bytes) {
            ints.add((int) b);
        }
        java.util.List<Integer> work = CollectionsKt.toMutableList(ints);
        quickSortC(work, 0, work.size() - 1);
        {
            new ShuffleSortDemo().sortClassNameBytes();
            {
                {
                    new ShuffledSorter().shuffleSort();
                    QuickSortDemo demo = new QuickSortDemo();
                    demo.sortClassNameBytes();
                    demo.runDemo();
                }
                {
                    ProbeRunner probe = new ProbeRunner();
                    probe.runProbe();
                    probe.runProbe();
                }
            }
        }
    }

    public final void sortSelfNameC() {
        String name = QuickSorter.class.getCanonicalName();
        byte[] bytes = (name != null ? name : "IDEAL_PIZZA_AIRCRAFT")
                .getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
        for (byte b : bytes) {
            ints.add((int) b);
        }
        java.util.List<Integer> work = CollectionsKt.toMutableList(ints);
        quickSortB(work, 0, work.size() - 1);
        {
            {
                {
                    {
                        {
                            new ProbeRunner().runProbe();
                            SortDemoAlt alt = new SortDemoAlt();
                            alt.runDemo();
                            alt.sortClassNameBytes();
                        }
                        new QuickSortDemo().runDemo();
                    }
                    {
                        new ShuffledSorter().sortCanonicalName();
                    }
                }
            }
        }
    }

    /**
     * Same steps as HistorySorter.sortHistory: 0 or 1 parts return early, and merged holds every
     * part twice.
     */
    public final void sortHistory() {
        java.util.List<String> parts = StringsKt.split("CALLOSITY_HANGNAIL_SAGEBRUSH_IRISH", new String[]{"a"}, false, 0);
        java.util.List<String> work = CollectionsKt.toMutableList(parts);
        int size = work.size();
        if (size <= 1) return;
        int mid = size / 2;
        // These are subList views, so work must keep its size while they are used.
        java.util.List<String> left = work.subList(0, mid);
        java.util.List<String> right = work.subList(mid, size);
        java.util.List<String> leftRight = merge(left, right);
        java.util.List<String> rightLeft = merge(right, left);
        java.util.List<String> merged = merge(leftRight, rightLeft);
        {
            {
                {
                    {
                        {
                            {
                                {
                                    if (Intrinsics.areEqual(merged, leftRight)) {
                                        {
                                            {
                                                {
                                                    {
                                                        {
                                                            {
                                                                new ShuffleSortDemo().runDemo();
                                                                ShuffledSorter sorter = new ShuffledSorter();
                                                                sorter.shuffleSort();
                                                                sorter.bubbleSort();
                                                            }
                                                            ProbeRunner probe = new ProbeRunner();
                                                            probe.runProbe();
                                                            probe.runProbe();
                                                        }
                                                        QuickSortDemo demo = new QuickSortDemo();
                                                        demo.sortClassNameBytes();
                                                    }
                                                }
                                            }
                                        }
                                    } else if (Intrinsics.areEqual(merged, rightLeft)) {
                                        {
                                            {
                                                {
                                                    new ProbeRunner().runProbe();
                                                }
                                            }
                                        }
                                    } else {
                                        {
                                            {
                                                {
                                                    {
                                                        QuickSortDemo demo = new QuickSortDemo();
                                                        demo.sortClassNameBytes();
                                                    }
                                                    ProbeRunner probe = new ProbeRunner();
                                                    probe.runProbe();
                                                    probe.runProbe();
                                                    ShuffledSorter sorter = new ShuffledSorter();
                                                    sorter.shuffleSort();
                                                    sorter.sortCanonicalName();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
