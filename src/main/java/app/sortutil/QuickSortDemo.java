/*
 * Sorts the UTF-8 byte values of this class's canonical name in place with a recursive quicksort,
 * then calls MixedSorter. run builds the list, and quickSort divides it through partition and
 * swap. Each recursive call on a range shorter than two elements creates a ClassNameSorter and
 * calls sortCanonicalName, so that call repeats once per leaf.
 */
package app.sortutil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import app.sortutil.ClassNameSorter;
import sorting9.MixedSorter;

public final class QuickSortDemo {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Bounds are inclusive. p is excluded from both subranges because partition has already put it
     * in its final slot.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
            return;
        }
        new ClassNameSorter().sortCanonicalName();
    }

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            // Values equal to the pivot are not moved, so they end up right of it.
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    // Sorts the bytes of this class's name.
    public final void run() {
        String canonicalName = QuickSortDemo.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "OERSTED_HUSBANDMAN_HACIENDA_LANDLOCKED";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Collection collectionArrayList = new ArrayList(bytes.length);
        // Each byte widens with its sign, so non-ASCII bytes become negative ints.
        for (byte b : bytes) {
            collectionArrayList.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collectionArrayList);
        // A one-element list goes straight to the base case, so sortCanonicalName still runs once.
        quickSort(list, 0, list.size() - 1);
        new MixedSorter().sortSplitWords();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
