/*
 * Bubble-sorts the UTF-8 bytes of a fixed string in ascending order. At each comparison it runs
 * one of three groups of sorter calls: one when no swap happens, and two after a swap, chosen by
 * whether the moved value equals the inner index. invoke runs sortBytes and returns Unit.INSTANCE.
 * PlaceholderView.onAttachedToWindow schedules INSTANCE through postAfterDelay, so the sort runs
 * on the main thread once ClockWaitTask posts it.
 */
package app.merge4;

import app.sorter.MergeSorter;
import app.sorting.SortSuite;
import app.widget2.StringSorter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

final class ByteSortTask extends Lambda implements Function0 {
    public final void sortBytes() {
        byte[] bytes = "DOLL_DEPORTEE_VENT".getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            intList.add(Integer.valueOf(b));
        }
        // The boxed list becomes an int[] that is sorted in place. The list itself is not changed
        // afterward.
        int[] values = CollectionsKt.toIntArray(intList);
        int len = values.length;

        // The string is 18 bytes, so there are 17 passes. Pass i compares indices 0 to len - i -
        // 2, because the tail already holds the i largest values.
        for (int i = 0; i < len - 1; i++) {
            int inner = len - i - 1;
            for (int j = 0; j < inner; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    // tmp is the larger value, which is now at j + 1. The test compares that value
                    // with the loop index j, not with another element.
                    if (tmp == j) {
                        new SortSuite().sortClassName();
                        MergeSorter sorter = new MergeSorter();
                        sorter.runMergeSortSecondary();
                        sorter.runMergeSortPrimary();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.runMergeSortPrimary();
                        mergeSorter.runMergeSortSecondary();

                        StringSorter stringSorter = new StringSorter();
                        stringSorter.refreshIndex();
                        stringSorter.sortStrings();

                        SortSuite suite = new SortSuite();
                        suite.sortClassName();
                        suite.mergeSortStrings();
                        StringSorter stringSorter2 = new StringSorter();
                        stringSorter2.sortStrings();
                        stringSorter2.refreshIndex();
                    }
                } else {
                    new StringSorter().sortStrings();

                    MergeSorter mergeSorter2 = new MergeSorter();
                    mergeSorter2.runMergeSortPrimary();
                    mergeSorter2.runMergeSortSecondary();
                }
            }
        }
    }

    @Override
    public Object invoke() {
        sortBytes();
        return Unit.INSTANCE;
    }

    /**
     * Shared instance scheduled from PlaceholderView.onAttachedToWindow.
     */
    public static final ByteSortTask INSTANCE = new ByteSortTask();

    ByteSortTask() {
        // Arity 0 matches Function0.
        super(0);
    }
}
