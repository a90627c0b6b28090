package app.mergesort2;

import app.sorting16.QuickSorter;
import app.mergesort3.IntSortTasks;
import app.mergesort3.MergeTasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortHoare {
    public static final Companion companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int i2) {
        // Saves the value at i before overwriting it. A null in slot i throws NullPointerException
        // on unboxing.
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final void swapValues(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final void quickSortRange(List<Integer> list, int i, int i2) {
        // Fewer than two elements, including the empty span (0, -1), is the base case. The calls
        // below run once per such leaf.
        if (i < i2) {
            // This path pairs with partitionLeft; quickSortSpan uses partitionRight. Both order
            // values the same way.
            int partitionLeft = partitionLeft(list, i, i2);
            quickSortRange(list, i, partitionLeft - 1);
            quickSortRange(list, partitionLeft + 1, i2);
            return;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortOwnName();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.sortTokens();
        mergeTasks.sortTokensAlt();
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionRight(List<Integer> list, int i, int i2) {
        // Only values strictly below the pivot move left. Example: [2, 1, 2] becomes [1, 2, 2] and
        // returns 1, with the equal 2 to the pivot's right.
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapValues(list, i3, i);
                i3++;
            }
            i++;
        }
        swapValues(list, i3, i2);
        return i3;
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionLeft(List<Integer> list, int i, int i2) {
        // The pivot is the last element, so a sorted range splits off one element per call and
        // recursion depth grows to the range length. Example: [3, 1, 2] becomes [1, 2, 3] and
        // returns 1.
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        swap(list, i3, i2);
        return i3;
    }

    private final void quickSortSpan(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionRight = partitionRight(list, i, i2);
            quickSortSpan(list, i, partitionRight - 1);
            quickSortSpan(list, partitionRight + 1, i2);
            return;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.shuffleSort();
        quickSorter.sortOwnName();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = QuickSortHoare.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes. This fallback keeps
        // getBytes off null.
        if (canonicalName == null) {
            canonicalName = "TISSUE_HABEAS_BROODY_STAIRCASE";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        // Signed bytes: any value above 0x7F widens to a negative Integer and sorts first.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // For an empty list the end index is -1, which the range check treats as a base case.
        quickSortRange(values, 0, values.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.shuffleSort();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
    }

    public final void runChecks() {
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.sortTokensAlt();
        mergeTasks.runSteps();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.shuffleSort();
        quickSorter.sortOwnName();
        IntSortTasks intSortTasks2 = new IntSortTasks();
        intSortTasks2.sortClassNameBytes();
        intSortTasks2.sortClassNameBytes();
    }

    public final void sortByClassNameHash() {
        String canonicalName = QuickSortHoare.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "POULTRY_BUZZSAW_SCHOENBERG";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Same byte list as sortByClassName, sorted through quickSortSpan and partitionRight.
        quickSortSpan(values, 0, values.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortOwnName();
        quickSorter.shuffleSort();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
        new MergeTasks().runSteps();
        new QuickSorter().bubbleSort();
    }
}
