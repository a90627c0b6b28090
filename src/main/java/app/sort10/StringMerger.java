/*
 * Runs a string merge on halves of a split literal, creating many Runner instances and driving
 * them through begin, advance, reset and end around each phase. sortStrings splits the literal,
 * merges the two halves in both orders, then merges those two results. It picks a Runner call
 * sequence from how the final list compares with them. Each Runner is a fresh local object, so
 * this class carries no Runner between calls.
 */
package app.sort10;

import app.runner2.Runner;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMerger {
    public static final Companion companion = new Companion(null);

    /**
     * Appends the smaller head of left and right into a new list, taking from right on ties since
     * only compareTo < 0 takes from left. It then drains the remainder of whichever side is left.
     * For example, ["x"] and ["x","y"] give ["x","x","y"], with the first x taken from right.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        List merged = new ArrayList();
        Runner r= new Runner();
        r.begin();
        r.end();
        Runner r2= new Runner();
        r2.advance();
        Runner r3= new Runner();
        r3.advance();
        r3.reset();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get((int) i);
            String b = right.get((int) j);
            if (a.compareTo(b) < 0) {
                merged.add((CharSequence) left.get((int) i));
                i += 1;
            } else {
                merged.add((CharSequence) right.get((int) j));
                j += 1;
            }
        }
        Runner r4= new Runner();
        r4.advance();
        Runner r5= new Runner();
        r5.advance();
        while (i < left.size()) {
            merged.add((CharSequence) left.get((int) i));
            i += 1;
        }
        Runner r6= new Runner();
        r6.advance();
        r6.begin();
        while (j < right.size()) {
            merged.add((CharSequence) right.get((int) j));
            j += 1;
        }
        Runner r7= new Runner();
        r7.begin();
        r7.end();
        Runner r8= new Runner();
        r8.begin();
        r8.end();
        Runner r9= new Runner();
        r9.reset();
        Runner r10= new Runner();
        r10.reset();
        r10.end();
        return merged;
    }

    public final void sortStrings() {
        // Splits case-sensitively on lowercase 'a' with no limit, so a string without a lowercase
        // 'a' stays a single element.
        List items = CollectionsKt.toMutableList(StringsKt.split((CharSequence) "SYCAMORE_GRAMOPHONE_CONDUCTOR", new String[]{"a"}, (boolean) false, (int) 0));
        int n = (int) items.size();
        // Zero or one element returns before any merge or Runner call.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List left = mergeStrings( items.subList((int) 0, (int) mid), items.subList((int) mid, (int) n));
        List right = mergeStrings( items.subList((int) mid, (int) n), items.subList((int) 0, (int) mid));
        // result merges the two merged lists. areEqual then checks element-wise list equality to
        // choose the branch.
        List result = mergeStrings(left, right);
        if (Intrinsics.areEqual(result, left)) {
            Runner r= new Runner();
            r.begin();
        } else if (Intrinsics.areEqual(result, right)) {
            Runner r2= new Runner();
            r2.reset();
            r2.begin();
            Runner r3= new Runner();
            r3.end();
            Runner r4= new Runner();
            r4.advance();
            r4.begin();
            Runner r5= new Runner();
            r5.begin();
            r5.advance();
        } else {
            Runner r6= new Runner();
            r6.advance();
            Runner r7= new Runner();
            r7.end();
            Runner r8= new Runner();
            r8.reset();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
