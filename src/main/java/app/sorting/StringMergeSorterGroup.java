/*
 * Merges string lists by natural order and uses that merge in sortStrings. sortStrings splits a
 * fixed literal on "a", halves the pieces, merges them in both orders, then merges the two
 * results. merge wraps its loops in calls to UuidByteSorter, NameByteQuickSorter and BubbleSorter
 * from app.sort9. sortStrings compares the final merge with the first two to choose further calls
 * of those types. runMergeSteps makes a similar fixed run of those calls with no list involved.
 */
package app.sorting;

import app.sort9.BubbleSorter;
import app.sort9.NameByteQuickSorter;
import app.sort9.UuidByteSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorterGroup {

    public static final Companion Companion = new Companion();

    /**
     * Appends the strictly smaller head each step, or the right head on a tie. The result is
     * sorted only when both inputs are. Example: left [c] and right [a, c] give [a, c from right,
     * c from left].
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        // Each UuidByteSorter here is reset before sortRandomBytes is called on the same instance.
        // Later instances are created fresh for a single call each.
        UuidByteSorter uuidSorter = new UuidByteSorter();
        uuidSorter.reset();
        uuidSorter.sortRandomBytes();
        NameByteQuickSorter nameSorter = new NameByteQuickSorter();
        nameSorter.sortClassNameBytes();
        nameSorter.sortClassNameBytes();
        new BubbleSorter().bubbleSortBytes();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }
        new UuidByteSorter().reset();
        new BubbleSorter().noOpAlt();
        // Only a list not used up by the main loop still has items, so this loop and the next
        // never both add elements.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new BubbleSorter().noOp();
        new UuidByteSorter().sortRandomBytes();
        nameSorter = new NameByteQuickSorter();
        nameSorter.sortClassNameBytes();
        nameSorter.sortClassNameBytes();
        new NameByteQuickSorter().sortClassNameBytes();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.noOp();
        bubbleSorter.noOpAlt();

        return result;
    }

    public void sortStrings() {
        // Limit 0 lets split return every piece, keeping empty ones. toMutableList gives a new
        // list for the subList views below.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("COVERAGE_TOTAL_PUNNING", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        // Odd sizes put the extra piece in right, e.g. three pieces give left 1 and right 2.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> first = merge(left, right);
        List<String> second = merge(right, left);
        // merged contains every element of first and second, so it holds each split piece twice.
        List<String> merged = merge(first, second);

        // Lists are compared with equals, element by element in order. The three branches differ
        // only in which helper calls they make.
        if (Intrinsics.areEqual(merged, first)) {
            new BubbleSorter().noOpAlt();
            new UuidByteSorter().reset();
            NameByteQuickSorter nameSorter = new NameByteQuickSorter();
            nameSorter.sortClassNameBytes();
            nameSorter.sortClassNameBytes();
            new UuidByteSorter().reset();
        } else if (Intrinsics.areEqual(merged, second)) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.noOp();
            bubbleSorter.noOpAlt();
            NameByteQuickSorter nameSorter = new NameByteQuickSorter();
            nameSorter.sortClassNameBytes();
            nameSorter.sortClassNameBytes();
        } else {
            NameByteQuickSorter nameSorter = new NameByteQuickSorter();
            nameSorter.sortClassNameBytes();
            nameSorter.sortClassNameBytes();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortBytes();
            bubbleSorter.noOpAlt();
            new UuidByteSorter().reset();
        }
    }

    /**
     * Takes no input and returns nothing. It runs UuidByteSorter reset and sortRandomBytes, two
     * NameByteQuickSorter passes and a BubbleSorter noOpAlt. It finishes with reset on a second,
     * newly created UuidByteSorter.
     */
    public void runMergeSteps() {
        UuidByteSorter uuidSorter = new UuidByteSorter();
        uuidSorter.reset();
        uuidSorter.sortRandomBytes();
        NameByteQuickSorter nameSorter = new NameByteQuickSorter();
        nameSorter.sortClassNameBytes();
        nameSorter.sortClassNameBytes();
        new BubbleSorter().noOpAlt();
        new UuidByteSorter().reset();
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
