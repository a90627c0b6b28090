/*
 * Sorts words and bytes with the same merge and quicksort steps as the sorters in app.sort9, while
 * calling sortOwnName and checkSorted on many new OwnNameSorter instances between those steps.
 * None of those calls receives a list, index or result from this class, so the sort data flows
 * only through local lists and loop indices. sortFirstWords and sortSecondWords split a fixed
 * string on a case-sensitive "a", merge the halves in both orders and merge the results. They then
 * pick a branch of further OwnNameSorter calls from how the outcome compares. sortClassNameBytes
 * quicksorts the UTF-8 bytes of the canonical class name.
 */
package app.tasks;

import app.sort7.OwnNameSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WordSorter {
    public static final Companion Companion = new Companion();

    /**
     * Two-pointer merge with ties going to right. Blocks of OwnNameSorter calls sit between its
     * loops but never touch i, j or arrayList, so the output matches a plain merge.
     */
    private final List<String> mergeWords(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList arrayList = new ArrayList();
        // No OwnNameSorter call receives left or right, so the result comes only from the merge
        // loops.
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.sortOwnName();
        ownNameSorter.checkSorted();
        new OwnNameSorter().checkSorted();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // When compareTo returns zero the else branch takes rightValue, so ties go to right.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        // i and j keep the positions where the main loop stopped, and the leftover loops below
        // resume from them.
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.checkSorted();
        ownNameSorter2.sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.checkSorted();
        ownNameSorter3.sortOwnName();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.sortOwnName();
        ownNameSorter4.checkSorted();
        // At most one leftover loop adds elements, because the main loop ends only once i or j has
        // reached its list's size.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new OwnNameSorter().checkSorted();
        OwnNameSorter ownNameSorter5 = new OwnNameSorter();
        ownNameSorter5.checkSorted();
        ownNameSorter5.sortOwnName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        OwnNameSorter ownNameSorter6 = new OwnNameSorter();
        ownNameSorter6.sortOwnName();
        ownNameSorter6.checkSorted();
        OwnNameSorter ownNameSorter7 = new OwnNameSorter();
        ownNameSorter7.sortOwnName();
        ownNameSorter7.checkSorted();
        return arrayList;
    }

    /**
     * Same merge and tie rule as mergeWords with a different set of OwnNameSorter calls;
     * sortFirstWords uses this variant. Example: left [b, d] and right [a, c] give [a, b, c, d].
     */
    private final List<String> mergeWordsAlt(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList arrayList = new ArrayList();
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.sortOwnName();
        ownNameSorter.checkSorted();
        new OwnNameSorter().sortOwnName();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        new OwnNameSorter().sortOwnName();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new OwnNameSorter().sortOwnName();
        new OwnNameSorter().checkSorted();
        new OwnNameSorter().checkSorted();
        new OwnNameSorter().sortOwnName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        return arrayList;
    }

    /**
     * Every empty or single-element range runs five OwnNameSorter calls on three new instances
     * before returning. Sorting [1, 2, 3] reaches the base case three times, so fifteen such calls
     * run. Already sorted input makes each partition peel off one element, so recursion depth
     * grows with list length.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.sortOwnName();
            ownNameSorter.checkSorted();
            OwnNameSorter ownNameSorter2 = new OwnNameSorter();
            ownNameSorter2.sortOwnName();
            ownNameSorter2.checkSorted();
            new OwnNameSorter().checkSorted();
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int low, int high) {
        // low doubles as the scan cursor and advances past the range start, which storeIndex
        // keeps. Equal values stay right of the pivot.
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Saves the value at i as an int before overwriting it; i equal to j leaves the list as it
     * was.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Touches no word or byte data: seven calls spread over four new OwnNameSorter instances, one
     * of them unnamed.
     */
    public final void sortWords() {
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.checkSorted();
        ownNameSorter.sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
    }

    public final void sortFirstWords() {
        // split with ignoreCase false and limit 0 gives the pieces between matches. A single piece
        // makes size 1 and returns before any merge.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("HERRING_BARK_IMMORAL_HYMAN", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division gives the second half the extra word: 5 words give halves [0, 2) and
        // [2, 5).
        int mid = size / 2;
        List<String> firstMerged = mergeWordsAlt(words.subList(0, mid), words.subList(mid, size));
        List<String> secondMerged = mergeWordsAlt(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = mergeWordsAlt(firstMerged, secondMerged);
        // merged holds 2 * size words, all of both inputs. Three outcomes follow: equal to
        // firstMerged runs one checkSorted, unequal to secondMerged runs one sortOwnName, and
        // otherwise five more calls run.
        if (Intrinsics.areEqual(merged, firstMerged)) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.checkSorted();
            return;
        }
        boolean matchesSecond = Intrinsics.areEqual(merged, secondMerged);
        // ownNameSorter2 is created before the branch, so both remaining paths call it.
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        if (!matchesSecond) {
            ownNameSorter2.sortOwnName();
            return;
        }
        ownNameSorter2.checkSorted();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.checkSorted();
        ownNameSorter3.sortOwnName();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.checkSorted();
    }

    public final void sortClassNameBytes() {
        Collection arrayList;
        String canonicalName = WordSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "NAKAYAMA_SENTINEL_PROPHECY_CONVOLUTION";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // Each signed byte becomes an Integer in -128..127, so multibyte UTF-8 bytes are negative
        // and sort first.
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Empty input gives high = -1, which the base case handles.
        quickSort(values, 0, values.size() - 1);
        // These six calls run after the sort has finished and never see the values.
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.checkSorted();
        ownNameSorter.sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.checkSorted();
        ownNameSorter2.sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
    }

    public final void sortSecondWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("JOINT_FISHERMEN_HELENE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // Same split-and-merge shape as sortFirstWords, but through mergeWords.
        List<String> firstMerged = mergeWords(words.subList(0, mid), words.subList(mid, size));
        List<String> secondMerged = mergeWords(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = mergeWords(firstMerged, secondMerged);
        // There are three exits. A match with firstMerged runs two calls, a match with
        // secondMerged runs two calls on separate new instances, and any other result runs seven
        // calls on four instances.
        if (Intrinsics.areEqual(merged, firstMerged)) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.checkSorted();
            ownNameSorter.sortOwnName();
            return;
        }
        if (Intrinsics.areEqual(merged, secondMerged)) {
            new OwnNameSorter().sortOwnName();
            new OwnNameSorter().checkSorted();
            return;
        }
        new OwnNameSorter().checkSorted();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.checkSorted();
        ownNameSorter4.sortOwnName();
    }

    public final void runWordTasks() {
        // Both word merges, then the class name bytes.
        sortFirstWords();
        sortSecondWords();
        sortClassNameBytes();
    }

    /**
     * Has no members beyond a private constructor, so the static Companion field holds its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
