package app.misc;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import app.runner2.Sequencer;
import app.runner2.SortRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.sort20.WordSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sorting helpers: a Lomuto quicksort on boxed Integers, plus entry points that run the
 * Sequencer, SortRunner and WordSorter steps.
 */
public final class QuickSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition around A[high]. Values strictly below the pivot move to its left, and the
     * pivot's final index is returned. Example: [3, 1, 2] with low 0 and high 2 becomes [1, 2, 3]
     * and returns 1.
     */
    private final int partition(List<Integer> A, int low, int high) {
        int pivot = A.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (A.get(j).intValue() < pivot) {
                swap(A, i, j);
                i++;
            }
        }
        swap(A, i, high);
        return i;
    }

    private final void quickSort(List<Integer> A, int low, int high) {
        // A range of zero or one element skips partitioning and only runs the Sequencer steps.
        // This includes high = -1 for an empty list. Recursion depth grows linearly on input that
        // is already sorted.
        if (low < high) {
            int pi = partition(A, low, high);
            quickSort(A, low, pi - 1);
            quickSort(A, pi + 1, high);
        } else {
            Sequencer sequencer = new Sequencer();
            sequencer.prepare();
            sequencer.advance();
        }
    }

    private final void swap(List<Integer> A, int i, int j) {
        int temp = A.get(i).intValue();
        A.set(i, A.get(j));
        A.set(j, Integer.valueOf(temp));
    }

    public final void runChecks() {
        new Sequencer().reset();
        SortRunner runner = new SortRunner();
        runner.bubbleSort();
        runner.exerciseSteps();
    }

    public final void execute() {
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "ADHESIVE_INSTANTANEOUS_BEGGING";
        }
        // Java bytes are signed, so any byte above 127 becomes a negative Integer and sorts first.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List<Integer> classNameBytes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            classNameBytes.add(Integer.valueOf(b));
        }
        List classNameBytes2 = CollectionsKt.toMutableList(classNameBytes);
        quickSort(classNameBytes2, 0, classNameBytes2.size() - 1);
        Sequencer sequencer = new Sequencer();
        sequencer.reset();
        sequencer.advance();
        SortRunner runner = new SortRunner();
        runner.bubbleSort();
        runner.sortClassNameBytes();
        WordSorter wordSorter = new WordSorter();
        wordSorter.runDemo();
        wordSorter.sortWords();
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.runDemo();
        wordSorter2.sortWords();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
