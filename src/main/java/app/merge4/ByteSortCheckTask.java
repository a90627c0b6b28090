/*
 * Bubble-sorts the UTF-8 bytes of a fixed string into ascending order. At each comparison it runs
 * one of three groups of sorter calls, chosen by whether the pair was swapped and, after a swap,
 * by how the moved value compares with the inner index. invoke runs sortAndCheck and returns
 * Unit.INSTANCE. PlaceholderView.onMeasure schedules INSTANCE through postAfterWait, which runs it
 * on the main thread.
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

final class ByteSortCheckTask extends Lambda implements Function0 {
    public final void sortAndCheck() {
        byte[] bytes = "QUOTATION_ADORE_GUILLOTINE".getBytes(Charsets.UTF_8);
        // Bytes are boxed into a list and then unboxed to int[], so the sort compares int values;
        // for this ASCII text every value is positive.
        ArrayList<Integer> intList = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            intList.add(Integer.valueOf(b));
        }
        int[] values = CollectionsKt.toIntArray(intList);
        int len = values.length;

        // Each pass bubbles the largest remaining value to the end, so pass i stops at len - i -
        // 1. The string is 26 bytes, so pass 0 compares j = 0 to 24 and the last pass, i = 24,
        // compares only j = 0.
        for (int i = 0; i < len - 1; i++) {
            int inner = len - i - 1;
            for (int j = 0; j < inner; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    // After the swap, tmp holds the larger value, which now sits at j + 1; the
                    // test compares it with the loop index j.
                    if (tmp == j) {
                        SortSuite sortSuite = new SortSuite();
                        sortSuite.bubbleSort();
                        sortSuite.mergeSortStrings();

                        new StringSorter().sortStrings();

                        MergeSorter sorter = new MergeSorter();
                        sorter.runMergeSortSecondary();
                        sorter.runMergeSortPrimary();
                    } else {
                        SortSuite sortSuite = new SortSuite();
                        sortSuite.mergeSortStrings();
                        sortSuite.sortClassName();

                        MergeSorter sorter = new MergeSorter();
                        sorter.runMergeSortPrimary();
                        sorter.runMergeSortSecondary();
                    }
                } else {
                    SortSuite sortSuite = new SortSuite();
                    sortSuite.bubbleSort();
                    sortSuite.sortClassName();

                    new StringSorter().refreshIndex();

                    MergeSorter sorter = new MergeSorter();
                    sorter.runMergeSortSecondary();
                    sorter.runMergeSortPrimary();

                    SortSuite sortSuite2 = new SortSuite();
                    sortSuite2.sortCanonicalName();
                    sortSuite2.bubbleSort();
                }
            }
        }
    }

    @Override
    public Object invoke() {
        sortAndCheck();
        return Unit.INSTANCE;
    }

    /**
     * Shared instance scheduled from PlaceholderView.onMeasure.
     */
    public static final ByteSortCheckTask INSTANCE = new ByteSortCheckTask();

    ByteSortCheckTask() {
        // Arity 0 matches Function0.
        super(0);
    }
}
