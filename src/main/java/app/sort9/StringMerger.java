/*
 * Splits two fixed strings on a case-sensitive "a". For each, it merges the first and second
 * halves in both orders, then merges those two results and compares the outcome with each.
 * sortFirstWords uses merge and sortSecondWords uses mergeCopy, whose steps and tie rule are the
 * same. Each call works on its own lists and keeps no state.
 */
package app.sort9;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StringMerger {
    public static final Companion Companion = new Companion();

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> merge(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList merged = new ArrayList();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Ties go to the else branch, so an equal element from right is emitted before the one
            // from left.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        // At most one leftover loop runs, because the main loop ends only when i or j reaches the
        // end of its list.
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

    /**
     * Same two-pointer merge as merge, with ties taken from right. An empty left returns a list
     * equal to right.
     */
    private final List<String> mergeCopy(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList merged = new ArrayList();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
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

    /**
     * size <= 1 covers a split that yields a single piece. Below it, each half holds at least one
     * word.
     */
    public final void sortFirstWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PEDRO_RIBOSOME_BRAGGING_NORMATIVE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra word in the second half: 5 words give halves [0, 2) and
        // [2, 5).
        int mid = size / 2;
        List<String> leftFirst = merge(words.subList(0, mid), words.subList(mid, size));
        List<String> rightFirst = merge(words.subList(mid, size), words.subList(0, mid));
        // Both inputs hold all size words, so combined has 2 * size of them.
        List<String> combined = merge(leftFirst, rightFirst);
        if (Intrinsics.areEqual(combined, leftFirst)) {
            return;
        }
        Intrinsics.areEqual(combined, rightFirst);
    }

    public final void sortSecondWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("MADHYA_BEFIT_FORCEFUL_SYNOPTIC", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // subList gives views of words. mergeCopy only reads them through get and size, so words
        // itself does not change.
        List<String> leftFirst = mergeCopy(words.subList(0, mid), words.subList(mid, size));
        List<String> rightFirst = mergeCopy(words.subList(mid, size), words.subList(0, mid));
        List<String> combined = mergeCopy(leftFirst, rightFirst);
        if (Intrinsics.areEqual(combined, leftFirst)) {
            return;
        }
        Intrinsics.areEqual(combined, rightFirst);
    }

    public static final class Companion {
        private Companion() {}
    }
}
