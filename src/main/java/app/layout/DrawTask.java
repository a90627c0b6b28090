/*
 * Shared stateless task that LayoutHostView.onDraw hands to postDrawTask. runTask calls several
 * probe and sorter objects, then scans a list in selection-sort style, calling SelectionSorter for
 * each position whose minimum lies further on.
 */
package app.layout;

import app.bench.BenchProbe;
import app.counting.CountingSorter;
import app.radix.RadixSorter;
import app.selection.SelectionSorter;
import app.shell.ShellSorter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class DrawTask extends Lambda<Unit> implements Function0<Unit> {
    public static final DrawTask INSTANCE = new DrawTask();

    DrawTask() {
        super(0);
    }

    public final void runTask() {
        ArrayList<Integer> items = new ArrayList<>();
        new BenchProbe().sample();
        new CountingSorter().sort();
        ShellSorter shell = new ShellSorter();
        shell.sort();
        shell.reset();
        new RadixSorter().sort();
        // items is created empty just above, so size is 0 and the outer loop body runs zero times.
        int size = items.size();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            // The scan only records the index of the smallest later element; no elements are
            // swapped, so the list is left unchanged.
            int minIndex = index;
            int innerSize = items.size();
            int j = next;
            while (j < innerSize) {
                int current = items.get(j).intValue();
                int minimum = items.get(minIndex).intValue();
                if (Intrinsics.compare(current, minimum) < 0) {
                    minIndex = j;
                }
                j = j + 1;
            }
            if (minIndex != index) {
                SelectionSorter sorter = new SelectionSorter();
                sorter.verify();
                sorter.sort();
            }
            index = next;
        }
    }

    @Override
    public Unit invoke() {
        runTask();
        return Unit.INSTANCE;
    }
}
