package app.mergesort3;

import java.util.ArrayList;
import java.util.List;

import app.merge5.BubbleSorter2;
import app.sort17.MergeSorter;
import app.sorting3.AltStringMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeTasks {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Both inputs must be ascending for an ascending result, and a tie takes from list2 first.
     * arrayList is never passed to the surrounding calls.
     */
    private final List<String> mergeLeft(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        BubbleSorter2 bubbleSorter2 = new BubbleSorter2();
        bubbleSorter2.bubbleSort();
        bubbleSorter2.sortPair();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWords();
        mergeSorter.traceSteps();
        AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
        altStringMergeSorter.probe();
        altStringMergeSorter.mergeSort();
        int i = 0;
        int i2 = 0;
        // Stops when either side runs out, and the two tail loops then copy whatever remains.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new BubbleSorter2().sortPair();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.bubbleSortBytes();
        mergeSorter2.sortWords();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new MergeSorter().sortWordsAlt();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new MergeSorter().traceSteps();
        new BubbleSorter2().swapPass();
        new AltStringMergeSorter().mergeSort();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortWords();
        mergeSorter3.sortWordsAlt();
        return arrayList;
    }

    /**
     * Same merge rules as mergeLeft, with a different set of surrounding calls.
     */
    private final List<String> mergeRight(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new MergeSorter().bubbleSortBytes();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        AltStringMergeSorter altStringMergeSorter2 = new AltStringMergeSorter();
        altStringMergeSorter2.mergeSort();
        altStringMergeSorter2.probe();
        new MergeSorter().sortWords();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new BubbleSorter2().swapPass();
        new AltStringMergeSorter().probe();
        new MergeSorter().bubbleSortBytes();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new BubbleSorter2().sortTriple();
        new MergeSorter().traceSteps();
        AltStringMergeSorter altStringMergeSorter3 = new AltStringMergeSorter();
        altStringMergeSorter3.mergeSort();
        altStringMergeSorter3.probe();
        new BubbleSorter2().swapPass();
        return arrayList;
    }

    public final void sortTokens() {
        // The split is case-sensitive on lowercase "a", and fewer than two tokens returns before
        // any merge.
        List list = CollectionsKt.toMutableList(StringsKt.split("THYMINE_QUASAR_TIPPLE", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // An odd count puts the extra token on the right, so 5 tokens split as 2 and 3.
        int i = size / 2;
        // These are subList views over list, which must not change size while they are read.
        List<String> mergeLeft = mergeLeft(list.subList(0, i), list.subList(i, size));
        // Same halves with arguments swapped, so on ties the other half's element comes first.
        List<String> mergeLeft2 = mergeLeft(list.subList(i, size), list.subList(0, i));
        // Merges the two earlier results, giving twice as many entries as there were tokens.
        List<String> mergeLeft3 = mergeLeft(mergeLeft, mergeLeft2);
        // areEqual uses List.equals, which requires the same size and equal elements in order.
        if (Intrinsics.areEqual(mergeLeft3, mergeLeft)) {
            new AltStringMergeSorter().mergeSort();
        } else if (Intrinsics.areEqual(mergeLeft3, mergeLeft2)) {
            new AltStringMergeSorter().mergeSort();
            new BubbleSorter2().sortPair();
            new MergeSorter().traceSteps();
        } else {
            new AltStringMergeSorter().mergeSort();
            new BubbleSorter2().sortTriple();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.traceSteps();
            mergeSorter.bubbleSortBytes();
            new BubbleSorter2().sortPair();
        }
    }

    public final void runSteps() {
        new BubbleSorter2().sortTriple();
        new AltStringMergeSorter().mergeSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWordsAlt();
        mergeSorter.bubbleSortBytes();
    }

    /**
     * Same shape as sortTokens, but it uses mergeRight and its own source string.
     */
    public final void sortTokensAlt() {
        List list = CollectionsKt.toMutableList(StringsKt.split("HURTY_JEJUNE_YIPPING_WANTON", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeRight = mergeRight(list.subList(0, i), list.subList(i, size));
        List<String> mergeRight2 = mergeRight(list.subList(i, size), list.subList(0, i));
        List<String> mergeRight3 = mergeRight(mergeRight, mergeRight2);
        if (Intrinsics.areEqual(mergeRight3, mergeRight)) {
            BubbleSorter2 bubbleSorter2 = new BubbleSorter2();
            bubbleSorter2.swapPass();
            bubbleSorter2.bubbleSort();
            new MergeSorter().bubbleSortBytes();
            AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
            altStringMergeSorter.mergeSort();
            altStringMergeSorter.probe();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortWordsAlt();
            mergeSorter.sortWords();
        } else {
            // Both inner branches end in sortWordsAlt, and only a match with mergeRight2 adds
            // bubbleSortBytes first.
            MergeSorter mergeSorter2;
            if (Intrinsics.areEqual(mergeRight3, mergeRight2)) {
                mergeSorter2 = new MergeSorter();
                mergeSorter2.bubbleSortBytes();
            } else {
                mergeSorter2 = new MergeSorter();
            }
            mergeSorter2.sortWordsAlt();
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
