/*
 * Runs fixed sequences of sorting routines from other classes, plus three in-place sorts on local
 * data: an insertion sort of task names, a batched insertion sort over a random UUID's bytes, and
 * a selection sort followed by a reversal of this class's name codes. Every method builds its own
 * objects or arrays and discards the result, and no fields hold data between calls, so the methods
 * can run in any order.
 */
package app.mergesort3;

import app.layout.SortDemo;
import app.merge5.QuickSorter2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import passes.SortPasses;

public final class ChainTasks {
    public static final Companion COMPANION = new Companion(null);

    public final void runFirstChain() {
        // Calls share an instance only when they go through the same local variable; every other
        // call gets a new object.
        new SortDemo().sortClassNameBytes();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortClassName();
        quickSorter2.runChecks();
        new SortDemo().sortWordsFromString();
        new QuickSorter2().sortStrings();
    }

    public final void runSecondChain() {
        SortDemo sortDemo = new SortDemo();
        sortDemo.sortWordsFromString();
        sortDemo.bubbleSort();
        new QuickSorter2().runChecks();
    }

    public final void runThirdChain() {
        new QuickSorter2().bubbleSort();
    }

    /**
     * Orders a fixed list of task names by length, then alphabetically among equal lengths.
     */
    public final void runTasks() {
        String[] tasks = "MEASURE_LAYOUT_DRAW_ATTACH_BIND_SORT".split("_");
        for (int i = 1; i < tasks.length; i++) {
            String key = tasks[i];
            int j = i - 1;
            // When lengths are equal, compareTo breaks the tie, so the six parts end as BIND,
            // DRAW, SORT, ATTACH, LAYOUT, MEASURE; the strict greater-than leaves equal strings
            // where they are.
            while (j >= 0 && (tasks[j].length() > key.length()
                    || (tasks[j].length() == key.length() && tasks[j].compareTo(key) > 0))) {
                tasks[j + 1] = tasks[j];
                j--;
            }
            tasks[j + 1] = key;
        }
    }

    /**
     * Sorts a fresh UUID's character codes in batches of six, each batch on its own.
     */
    public final void runBatch() {
        byte[] values = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int start = 0; start < values.length; start += 6) {
            // A UUID string has 36 characters, so all six batches are full; Math.min only matters
            // for a length that six does not divide.
            int end = Math.min(start + 6, values.length);
            for (int i = start + 1; i < end; i++) {
                byte key = values[i];
                int j = i - 1;
                // The j >= start bound keeps each batch from shifting values into the batch before
                // it.
                while (j >= start && values[j] > key) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = key;
            }
        }
    }

    /**
     * A chain of two steps over this class's name bytes: a selection sort ascending, then a
     * reversal, which leaves them descending.
     */
    public final void runChain() {
        int[] values = SortPasses.nameCodes(ChainTasks.class, "CHAIN_TASKS");
        SortPasses.selectionSort(values, false);
        // Stops when the two indices meet, so an odd-length array keeps its middle value in place.
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            SortPasses.swap(values, i, j);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
