package app.merge4;

import app.sorter.MergeSorter;
import app.sorting.SortSuite;
import app.widget2.StringSorter;
import i6.q_2;
import v6.j_2;

import java.util.ArrayList;

final class ByteSortCheckTask extends j_2 implements u6.a_2 {
    /**
     * This is the same ascending bubble sort as ByteSortTask, on another fixed string's signed
     * byte values. Only the helper calls differ.
     */
    public final void sortAndCheck() {
        byte[] bytes = "QUOTATION_ADORE_GUILLOTINE".getBytes(d7.d_2.b);
        ArrayList<Integer> intList = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            intList.add(Integer.valueOf(b));
        }
        int[] values = j6.j_2.H(intList);
        int len = values.length;

        for (int i = 0; i < len - 1; i++) {
            int inner = len - i - 1;
            // inner skips the tail that is already settled. For example, len 4 gives 3, 2 and 1
            // comparisons.
            for (int j = 0; j < inner; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    // tmp is the value just moved right, compared with index j. Neither branch
                    // touches values.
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
                    // This runs for every adjacent pair already in order, so even sorted input
                    // makes every comparison.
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
    public Object b() {
        sortAndCheck();
        return q_2.a;
    }

    /**
     * This instance is shared. All state is local to sortAndCheck.
     */
    public static final ByteSortCheckTask INSTANCE = new ByteSortCheckTask();

    ByteSortCheckTask() {
        super(0);
    }
}
