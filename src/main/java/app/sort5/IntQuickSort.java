package app.sort5;

import app.sort13.BubbleRunner;
import app.sort8.SortUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class IntQuickSort {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Lomuto partition of list[i..i2] with the last element as pivot. Smaller values move left and
     * equal ones stay right. Returns the pivot's final index; for example, [3,1,2] becomes [1,2,3]
     * and returns 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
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

    /**
     * Both bounds are inclusive. Ranges of zero or one element, including (0, -1) for an empty
     * list, fall through to the SortUtils calls, so those calls run at every leaf.
     */
    private final void sort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);

            sort(list, i, partition - 1);
            sort(list, partition + 1, i2);
            return;
        }

        SortUtils sortUtils = new SortUtils();
        sortUtils.verifyOrder();
        sortUtils.mergeSortHalves();
    }

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        List<Integer> list2 = list;

        list2.set(i, list2.get(i2));
        list2.set(i2, intValue);
    }

    public final void sortClassName() {
        String canonicalName = IntQuickSort.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName.getBytes(Charsets.UTF_8) : "COBRA_POLYNESIA_SCARLET_EPITAXY".getBytes(Charsets.UTF_8));
        Collection collection = new ArrayList(bytes.length);

        // Java bytes are signed, so any byte above 127 becomes a negative int.
        for (byte b : bytes) {
            collection.add((int) b);
        }

        List<Integer> values = CollectionsKt.toMutableList(collection);
        sort(values, 0, values.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.verifyOrder();
        sortUtils.sortClassName();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runStepsReversed();
        bubbleRunner.runSteps();
    }
}
