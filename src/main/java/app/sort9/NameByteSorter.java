/*
 * Holds two independent jobs. sortClassNameBytes boxes the UTF-8 bytes of its canonical class name
 * into Integer values and sorts them ascending in place through quickSort, partition and swap.
 * sortWordsFirstHalf splits a fixed string on a case-sensitive "a" and merges the two halves in
 * both orders with mergeWords. It then merges those two results together and compares the outcome
 * with each. No state is kept between calls.
 */
package app.sort9;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NameByteSorter {
    public static final Companion Companion = new Companion();

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int i, int high) {
        // Strictly smaller values move left of store. Example: [5, 5, 4] with pivot 4 becomes [4,
        // 5, 5] and returns 0.
        int pivot = list.get(high).intValue();
        int store = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, store, i);
                store++;
            }
            i++;
        }
        swap(list, store, high);
        return store;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    private final void swap(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(value));
    }

    /**
     * Two-pointer merge: the main loop takes the smaller head until one side runs out, then the
     * leftover loops append the rest of the other side. Example: left [b, d] and right [a, c] give
     * [a, b, c, d].
     */
    private final List<String> mergeWords(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList merged = new ArrayList();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Equal strings take the else branch, so the element from right comes first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        // Only one of the two leftover loops adds anything, since the main loop stops once either
        // index reaches its list's size.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        return merged;
    }

    public final void sortWordsFirstHalf() {
        // split with ignoreCase false and limit 0 returns every piece between matches. With no
        // match it returns the whole string as one piece, so size is 1 and the method returns
        // below.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("BREAK_CREWCUT_SWEATSHIRT_VORTICES", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // The halves are words[0, mid) and words[mid, size); 7 words give 3 and 4.
        int mid = size / 2;
        // The halves are not sorted beforehand, so the merged order depends on their order.
        // combined then holds 2 * size elements, all of both inputs.
        List<String> leftFirst = mergeWords(words.subList(0, mid), words.subList(mid, size));
        List<String> rightFirst = mergeWords(words.subList(mid, size), words.subList(0, mid));
        List<String> combined = mergeWords(leftFirst, rightFirst);
        if (Intrinsics.areEqual(combined, leftFirst)) {
            return;
        }
        Intrinsics.areEqual(combined, rightFirst);
    }

    public final void sortClassNameBytes() {
        Collection codes;
        String canonicalName = NameByteSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "DIAMAGNETISM_BOBBIN_AFFRICATE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        codes = new ArrayList(bytes.length);
        for (byte element : bytes) {
            codes.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
