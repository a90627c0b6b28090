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
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge. The output is in String natural order only when both inputs already are.
     * The inputs are only read, and a null element fails in compareTo.
     */
    private final List<String> merge(final List<String> list, final List<String> list2) {
        final ArrayList list3 = new ArrayList();
        new Spine().runConsistency();
        int n = 0;
        int i = 0;
        while (n < list.size() && i < list2.size()) {
            final String s = list.get(n);
            final String s2 = list2.get(i);
            // The comparison is strict, so when two strings are equal the one from list2 goes out
            // first.
            if (s.compareTo(s2) < 0) {
                list3.add(s);
                ++n;
            }
            else {
                list3.add(s2);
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
        // At most one of the two tail loops adds anything, because the loop above stops once
        // either list runs out. Example: [a, c] and [b] give a and b from the loop, then c here.
        for (int j = n; j < list.size(); ++j, ++n) {
            list3.add(list.get(j));
        }
        new Spine().spin();
        new Spine().runConsistency();
        final Spine spine4 = new Spine();
        spine4.runConsistency();
        spine4.exhaustSpins();
        for (int k = i; k < list2.size(); ++k, ++i) {
            list3.add(list2.get(k));
        }
        final Spine spine5 = new Spine();
        spine5.linearCheck();
        spine5.runConsistency();
        final Spine spine6 = new Spine();
        spine6.runConsistency();
        spine6.exhaustSpins();
        new Spine().linearCheck();
        new Spine().runConsistency();
        // The result size is always list.size() + list2.size().
        return (List<String>)list3;
    }

    /**
     * Uses the same merge rule and tie order as merge. Only the surrounding Spine calls differ.
     */
    private final List<String> mergeAlt(final List<String> list, final List<String> list2) {
        final ArrayList list3 = new ArrayList();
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
        while (n < list.size() && i < list2.size()) {
            final String s = list.get(n);
            final String s2 = list2.get(i);
            if (s.compareTo(s2) < 0) {
                list3.add(s);
                ++n;
            }
            else {
                list3.add(s2);
                ++i;
            }
        }
        final Spine spine4 = new Spine();
        spine4.runConsistency();
        spine4.exhaustSpins();
        for (int j = n; j < list.size(); ++j, ++n) {
            list3.add(list.get(j));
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
        for (int k = i; k < list2.size(); ++k, ++i) {
            list3.add(list2.get(k));
        }
        new Spine().runConsistency();
        final Spine spine8 = new Spine();
        spine8.exhaustSpins();
        spine8.runConsistency();
        return (List<String>)list3;
    }

    public final void verifyMerge() {
        final List<String> k = CollectionsKt.toMutableList(StringsKt.split("TOGS_BROIL_FERMENT", new String[] { "a" }, false, 0));
        final int size = k.size();
        // With fewer than two words there is nothing to split, so no merge and no follow-up call
        // runs.
        if (size <= 1) {
            return;
        }
        // On odd sizes the left half is the smaller one: 5 words split into indices 0-1 and 2-4.
        final int n = size / 2;
        // subList returns views backed by k. merge only reads them, so k stays unchanged.
        final List<String> merge = this.merge(k.subList(0, n), k.subList(n, size));
        final List<String> merge2 = this.merge(k.subList(n, size), k.subList(0, n));
        // Every word appears twice in merge3, so its size is 2 * size.
        final List<String> merge3 = this.merge(merge, merge2);
        if (Intrinsics.areEqual((Object)merge3, (Object)merge)) {
            new Spine().spin();
            final Spine spine = new Spine();
            spine.linearCheck();
            spine.spin();
            final Spine spine2 = new Spine();
            spine2.spin();
            spine2.linearCheck();
        }
        else if (Intrinsics.areEqual((Object)merge3, (Object)merge2)) {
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
     * Follows the same steps as verifyMerge, but calls mergeAlt.
     */
    public final void verifyMergeAlt() {
        final List<String> k = CollectionsKt.toMutableList(StringsKt.split("UNINOMINAL_SHIED_SCREWY_JABBING", new String[] { "a" }, false, 0));
        final int size = k.size();
        if (size <= 1) {
            return;
        }
        final int n = size / 2;
        final List<String> mergeAlt = this.mergeAlt(k.subList(0, n), k.subList(n, size));
        final List<String> mergeAlt2 = this.mergeAlt(k.subList(n, size), k.subList(0, n));
        final List<String> mergeAlt3 = this.mergeAlt(mergeAlt, mergeAlt2);
        if (Intrinsics.areEqual((Object)mergeAlt3, (Object)mergeAlt)) {
            final Spine spine = new Spine();
            spine.spin();
            spine.exhaustSpins();
            final Spine spine2 = new Spine();
            spine2.linearCheck();
            spine2.runConsistency();
        }
        else if (Intrinsics.areEqual((Object)mergeAlt3, (Object)mergeAlt2)) {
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

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
