/*
 * Splits a fixed text at the underscores into seven words and hands them to the shared merge sort.
 */
package app.tasks;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Merge-sorts the words of a fixed task list.
 */
public final class TaskSorter {

    public final void sort() {
        SortPasses.mergeSort(Arrays.asList("SORT_THE_TASKS_BY_NAME_BEFORE_RUNNING".split("_")));
    }
}
