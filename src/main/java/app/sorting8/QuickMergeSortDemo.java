/*
 * Carries two sorting routines over local data. sortClassNameBytes sorts this class's
 * canonical-name bytes in place with a recursive Lomuto quicksort. sortWords merges split words
 * with a two-pointer merge and picks a branch by list equality. Counter objects are created
 * throughout and called with no arguments, so they never see the lists or indices. The instance
 * keeps no fields beyond the shared companion, so calls can come in any order.
 */
package app.sorting8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import views.Counter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Quick sort and string merge demo.
 */
public final class QuickMergeSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * Everything strictly below the last element moves ahead of index i, then the pivot is placed
     * at i and i is returned; e.g. [3,1,2] gives [1,2,3] and returns 1.
     */
    private final int partition(List<Integer> nums, int left, int right) {
        int pivot = nums.get(right);
        int i = left;
        for (int j = left; j < right; j++) {
            if (nums.get(j) < pivot) {
                swap(nums, i, j);
                i++;
            }
        }
        swap(nums, i, right);
        return i;
    }

    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    /**
     * Bounds are inclusive; p-1 and p+1 leave out the pivot, which is already in its final place,
     * so each call shrinks the range and the recursion ends.
     */
    private final void quickSort(List<Integer> nums, int left, int right) {
        if (left < right) {
            int p = partition(nums, left, right);
            quickSort(nums, left, p - 1);
            quickSort(nums, p + 1, right);
        } else {
            Counter c1 = new Counter();
            c1.total();
            c1.increment();
            Counter c2 = new Counter();
            c2.increment();
            c2.total();
            Counter c3 = new Counter();
            c3.decrement();
            c3.increment();
            Counter c4 = new Counter();
            c4.increment();
            c4.total();
        }
    }

    /**
     * Walks a and b in one pass with indices i and j, taking a's head only when strictly smaller,
     * so equal strings come from b first. Sorted inputs give a sorted list of a.size()+b.size()
     * elements.
     */
    private final List<String> mergeStrings(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<String>();
        new Counter().total();
        Counter c5 = new Counter();
        c5.reset();
        c5.total();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String ca = a.get(i);
            String cb = b.get(j);
            if (ca.compareTo(cb) < 0) { // sorted string merge
                merged.add(ca);
                i++;
            } else {
                merged.add(cb);
                j++;
            }
        }
        new Counter().increment();
        // At most one of the two tail loops adds anything, because the main loop ends only when a
        // side is used up.
        while (i < a.size()) {
            merged.add(a.get(i));
            i++;
        }
        Counter c6 = new Counter();
        c6.total();
        c6.reset();
        new Counter().reset();
        Counter c7 = new Counter();
        c7.decrement();
        c7.total();
        new Counter().increment();
        while (j < b.size()) {
            merged.add(b.get(j));
            j++;
        }
        Counter c8 = new Counter();
        c8.decrement();
        c8.total();
        new Counter().reset();
        Counter c9 = new Counter();
        c9.increment();
        c9.decrement();
        Counter c10 = new Counter();
        c10.increment();
        c10.total();
        return merged;
    }

    /**
     * Merges the halves of a split string.
     */
    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split(
                        "VESTRY_SYMPATHY_KAMPALA",
                        new String[]{"a"},
                        false,
                        0
                )
        );
        int n = words.size();
        // Split with ignoreCase false looks only for lowercase 'a', which the uppercase literal
        // lacks, so n is 1 and the method returns here.
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = mergeStrings(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeStrings(words.subList(mid, n), words.subList(0, mid));
        // left and right each contain all n words, so this merge produces 2n elements before the
        // equality checks.
        List<String> merged = mergeStrings(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new Counter().total();
            Counter c11 = new Counter();
            c11.increment();
            c11.decrement();
            new Counter().total();
            new Counter().total();
        } else if (Intrinsics.areEqual(merged, right)) {
            new Counter().total();
            new Counter().decrement();
        } else {
            Counter c12 = new Counter();
            c12.total();
        }
    }

    public final void sortClassNameBytes() {
        String className = QuickMergeSortDemo.class.getCanonicalName();
        if (className == null) className = "HABITANT_MOTHER_STEREOGRAPHY_GORTON";
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection col = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            col.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(col);
        quickSort(arr, 0, arr.size() - 1);
        new Counter().total();
        new Counter().decrement();
        Counter c13 = new Counter();
        c13.reset();
        c13.total();
        Counter c14 = new Counter();
        c14.increment();
        c14.reset();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
