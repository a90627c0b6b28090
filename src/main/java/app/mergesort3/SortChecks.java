/*
 * Sorts the UTF-8 byte codes of this class's canonical name ascending with one of two identical
 * Lomuto quicksorts, then calls other classes' probe and sort routines. runCommitSort goes through
 * quickSortTwo, partitionRight and swapIndices; runMaimSort goes through quickSortOne,
 * partitionLeft and swapValues. The two paths differ only in the leaf work: quickSortOne calls
 * ByteSorter.sortBytes twice for each range of zero or one element, and quickSortTwo calls it
 * once. Each public method builds its own list, so they share no state.
 */
package app.mergesort3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.layout.PartitionSortDriver;
import app.layout.TimingProbe;
import app.sort.hybrid.LexicalSorter;
import app.sort17.ByteSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SortChecks {
    public static final Companion COMPANION = new Companion(null);

    private final void quickSortOne(List<Integer> list, int low, int high) {
        // Every call with low < high makes two recursive calls, so a run has one more leaf than
        // partition call, and each leaf runs the ByteSorter calls below.
        if (low < high) {
            int pivotIndex = partitionLeft(list, low, high);
            quickSortOne(list, low, pivotIndex - 1);
            quickSortOne(list, pivotIndex + 1, high);
            return;
        }
        ByteSorter byteSorter = new ByteSorter();
        byteSorter.sortBytes();
        byteSorter.sortBytes();
    }

    /**
     * Lomuto partition around list.get(high) that returns the pivot's final index; partitionRight
     * matches it.
     */
    private final int partitionLeft(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            int value = list.get(j).intValue();
            if (value < pivot) {
                swapValues(list, storeIndex, j);
                storeIndex++;
            }
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    private final int partitionRight(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // Example: [7, 3, 9, 5] with pivot 5 moves 3 to index 0, then the final swap gives [3, 5,
        // 9, 7] and returns 1.
        for (int j = low; j < high; j++) {
            int value = list.get(j).intValue();
            // The strict less-than leaves values equal to the pivot on the right, so a list of
            // equal values makes every partition return low and the recursion becomes as deep as
            // the range is long.
            if (value < pivot) {
                swapIndices(list, storeIndex, j);
                storeIndex++;
            }
        }
        swapIndices(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSortTwo(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionRight(list, low, high);
            quickSortTwo(list, low, pivotIndex - 1);
            quickSortTwo(list, pivotIndex + 1, high);
            return;
        }
        new ByteSorter().sortBytes();
    }

    public final void runCommitSort() {
        String canonicalName = SortChecks.class.getCanonicalName();
        // getCanonicalName can return null, and then the bytes of this literal are sorted instead
        // of the class name.
        if (canonicalName == null) {
            canonicalName = "COMMIT_PICKFORD_LABEL_GRAMMAR";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            i++;
            // The byte is sign-extended to int, so any non-ASCII UTF-8 byte becomes a negative
            // code and sorts first.
            int code = b;
            arrayList.add(Integer.valueOf(code));
        }
        List list = CollectionsKt.toMutableList(arrayList);
        // The upper bound is inclusive; with no bytes it is -1, and quickSortTwo goes directly to
        // its leaf call.
        quickSortTwo(list, 0, list.size() - 1);
        new PartitionSortDriver().runSortBytesProbe();
        new TimingProbe().runProbe();
        LexicalSorter lexicalSorter = new LexicalSorter();
        lexicalSorter.mergeSort();
        lexicalSorter.bubbleSort();
    }

    private final void swapIndices(List<Integer> list, int i, int j) {
        // The first value is unboxed before list.set overwrites it, so both positions end up
        // exchanged.
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public final void runMaimSort() {
        String canonicalName = SortChecks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MAIM_AUSPICES_NATURAL_ALGORITHMIC";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            i++;
            int code = b;
            arrayList.add(Integer.valueOf(code));
        }
        List list = CollectionsKt.toMutableList(arrayList);
        quickSortOne(list, 0, list.size() - 1);
        new PartitionSortDriver().runProbe();
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
