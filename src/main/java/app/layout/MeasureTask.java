/*
 * Measure-pass counterpart of DrawTask: LayoutHostView.onMeasure passes INSTANCE to
 * postMeasureTask. runTask samples a BenchProbe twice, then runs a selection-style minimum scan.
 */
package app.layout;

import app.bench.BenchProbe;
import app.merging.MergeTracer;
import app.shell.ShellSorter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Stateless measure task shared through INSTANCE. It runs on the main thread when
 * DelayedMeasureTask posts it.
 */
final class MeasureTask extends Lambda<Unit> implements Function0<Unit> {
    public static final MeasureTask INSTANCE = new MeasureTask();

    MeasureTask() {
        super(0);
    }

    public final void runTask() {
        ArrayList<Integer> items = new ArrayList<>();
        BenchProbe probe = new BenchProbe();
        probe.sample();
        probe.sample();
        // items starts empty, so size is 0 and the scan below makes no iterations. With elements,
        // each position whose smallest later value is lower would trigger the tracer and sorter
        // calls.
        int size = items.size();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            // Only the index of the minimum is tracked; the list itself is never reordered.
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
                MergeTracer tracer = new MergeTracer();
                tracer.trace();
                tracer.flush();
                new ShellSorter().sort();
                new BenchProbe().sample();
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
