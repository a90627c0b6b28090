/*
 * Merges the two halves of a split word list with a strict string comparison, then compares the
 * merged results to choose a follow-up sequence of Spine calls. verifyMerge drives merge and
 * verifyMergeAlt drives mergeAlt. Each merges the halves in both orders and then merges those two
 * results together. Both merge methods use the same loop and tie rule and differ only in the Spine
 * calls around it. Every Spine is created where it is used, and the class has no instance fields.
 */
package app.sort;

import app.runner2.Spine;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Splits a word list into halves, string-merges them three ways, and picks a follow-up Spine
 * sequence from the result of Intrinsics.areEqual on the merged lists.
 */
public final class MergeSortChecker {
    /**
     * Singleton built once at class initialization; it carries no fields.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge: the while loop emits the smaller head until one list is used up, then the
     * two tail loops copy the rest, and only one of them adds anything. Example: [b, d] and [a, c]
     * give a, b, c, then d from the left tail.
     */
    private final List<String> merge(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        new Spine().runConsistency();
        // n and i are the read positions. If either input is empty, the main loop is skipped and
        // the other list goes through its tail loop whole.
        int n = 0;
        int i = 0;
        while (n < left.size() && i < right.size()) {
            final String leftItem = left.get(n);
            final String rightItem = right.get(i);
            // The comparison is strict, so when two strings are equal the one from right goes out
            // first.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++n;
            }
            else {
                merged.add(rightItem);
                ++i;
            }
        }
        final Spine spine = new Spine();
        spine.exhaustSpins();
        spine.runConsistency();
        final Spine spine2 = new Spine();
        spine2.exhaustSpins();
        spine2.runConsistency();
        final Spine spine3 = new Spine();
        spine3.exhaustSpins();
        spine3.runConsistency();
        // Copies the rest of left from where the main loop stopped, which happens only when right
        // ran out first.
        for (int j = n; j < left.size(); ++j, ++n) {
            merged.add(left.get(j));
        }
        new Spine().spin();
        new Spine().runConsistency();
        final Spine spine4 = new Spine();
        spine4.runConsistency();
        spine4.exhaustSpins();
        // Copies the rest of right and adds nothing when the main loop used right up.
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        final Spine spine5 = new Spine();
        spine5.linearCheck();
        spine5.runConsistency();
        final Spine spine6 = new Spine();
        spine6.runConsistency();
        spine6.exhaustSpins();
        new Spine().linearCheck();
        new Spine().runConsistency();
        // The result size is always left.size() + right.size().
        return (List<String>)merged;
    }

    /**
     * Uses the same loop and tie rule as merge, so it returns the same list for the same inputs.
     * Only the Spine calls before, between and after the loops differ.
     */
    private final List<String> mergeAlt(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        final Spine spine = new Spine();
        spine.spin();
        spine.linearCheck();
        final Spine spine2 = new Spine();
        spine2.runConsistency();
        spine2.spin();
        final Spine spine3 = new Spine();
        spine3.linearCheck();
        spine3.exhaustSpins();
        int n = 0;
        int i = 0;
        // Stops when either list is used up, and the tail loops below copy whatever remains in the
        // other.
        while (n < left.size() && i < right.size()) {
            final String leftItem = left.get(n);
            final String rightItem = right.get(i);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++n;
            }
            else {
                merged.add(rightItem);
                ++i;
            }
        }
        final Spine spine4 = new Spine();
        spine4.runConsistency();
        spine4.exhaustSpins();
        for (int j = n; j < left.size(); ++j, ++n) {
            merged.add(left.get(j));
        }
        final Spine spine5 = new Spine();
        spine5.linearCheck();
        spine5.spin();
        final Spine spine6 = new Spine();
        spine6.exhaustSpins();
        spine6.runConsistency();
        final Spine spine7 = new Spine();
        spine7.spin();
        spine7.runConsistency();
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        new Spine().runConsistency();
        final Spine spine8 = new Spine();
        spine8.exhaustSpins();
        spine8.runConsistency();
        return (List<String>)merged;
    }

    public final void verifyMerge() {
        // Splits case-sensitively on lowercase "a" with limit 0 (no limit), and the parts become a
        // mutable list.
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("TOGS_BROIL_FERMENT", new String[] { "a" }, false, 0));
        final int size = words.size();
        // With fewer than two parts there is nothing to merge, so no Spine call runs.
        if (size <= 1) {
            return;
        }
        // Integer division rounds down. For example, 3 parts give halves of 1 and 2, the extra
        // element going right.
        final int mid = size / 2;
        // subList returns views backed by words. merge only reads them, so words stays unchanged.
        final List<String> forward = this.merge(words.subList(0, mid), words.subList(mid, size));
        // Same halves with the argument order reversed.
        final List<String> backward = this.merge(words.subList(mid, size), words.subList(0, mid));
        // Every word appears twice in combined, so its size is 2 * size.
        final List<String> combined = this.merge(forward, backward);
        // Intrinsics.areEqual is a null-safe equals; two lists are equal only with the same size
        // and equal elements in the same order.
        if (Intrinsics.areEqual(combined, forward)) {
            new Spine().spin();
            final Spine spine = new Spine();
            spine.linearCheck();
            spine.spin();
            final Spine spine2 = new Spine();
            spine2.spin();
            spine2.linearCheck();
        }
        else if (Intrinsics.areEqual(combined, backward)) {
            new Spine().spin();
            new Spine().runConsistency();
            final Spine spine = new Spine();
            spine.runConsistency();
            spine.linearCheck();
        }
        else {
            new Spine().spin();
            new Spine().spin();
            new Spine().exhaustSpins();
        }
    }

    /**
     * Repeats verifyMerge's split, early return and three merges, but through mergeAlt and with a
     * different Spine sequence in each branch.
     */
    public final void verifyMergeAlt() {
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("UNINOMINAL_SHIED_SCREWY_JABBING", new String[] { "a" }, false, 0));
        final int size = words.size();
        if (size <= 1) {
            return;
        }
        final int mid = size / 2;
        final List<String> forward = this.mergeAlt(words.subList(0, mid), words.subList(mid, size));
        final List<String> backward = this.mergeAlt(words.subList(mid, size), words.subList(0, mid));
        final List<String> combined = this.mergeAlt(forward, backward);
        if (Intrinsics.areEqual(combined, forward)) {
            final Spine spine = new Spine();
            spine.spin();
            spine.exhaustSpins();
            final Spine spine2 = new Spine();
            spine2.linearCheck();
            spine2.runConsistency();
        }
        else if (Intrinsics.areEqual(combined, backward)) {
            final Spine spine = new Spine();
            spine.spin();
            spine.runConsistency();
            new Spine().runConsistency();
        }
        else {
            new Spine().exhaustSpins();
            final Spine spine = new Spine();
            spine.runConsistency();
            spine.spin();
        }
    }

    /**
     * Holds no state; the public constructor taking a DefaultConstructorMarker only calls the
     * private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
