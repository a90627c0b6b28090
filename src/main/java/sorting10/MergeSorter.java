package sorting10;

import app.tasks.ListMergeSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Merges by String.compareTo into a new list and leaves both inputs unchanged. On a tie the
     * right element goes first, because only a strictly smaller left element is taken. The output
     * is sorted only if both inputs are sorted.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList();
        new ListMergeSorter().sortInput();
        new ListMergeSorter().sortInput();
        ListMergeSorter sorter = new ListMergeSorter();
        sorter.sortInput();
        sorter.sortInput();
        int i = 0;
        int r = 0;
        // This loop stops once either list is used up, so at most one of the two tail loops below
        // adds anything.
        while (i < left.size() && r < right.size()) {
            String a = left.get(i);
            String b = right.get(r);
            int cmp = a.compareTo(b);
            if (cmp < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                r++;
            }
        }
        new ListMergeSorter().sortInput();
        new ListMergeSorter().sortInput();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new ListMergeSorter().sortInput();
        new ListMergeSorter().sortInput();
        new ListMergeSorter().sortInput();
        ListMergeSorter rightSorter = new ListMergeSorter();
        rightSorter.sortInput();
        rightSorter.sortInput();
        while (r < right.size()) {
            result.add(right.get(r));
            r++;
        }
        new ListMergeSorter().sortInput();
        ListMergeSorter closingSorter = new ListMergeSorter();
        closingSorter.sortInput();
        closingSorter.sortInput();
        ListMergeSorter finalSorter = new ListMergeSorter();
        finalSorter.sortInput();
        finalSorter.sortInput();
        new ListMergeSorter().sortInput();
        return result;
    }

    public final void warmUp() {
        new ListMergeSorter().sortInput();
    }

    /**
     * The merged result is discarded. Lists of 0 or 1 element return early.
     */
    public final void sort() {
        String data = "ADDITIONAL_COLE_CATWALK_CERISE";
        List<String> parts = StringsKt.split(data, new String[]{"a"}, false, 0);
        List<String> symbol = CollectionsKt.toMutableList(parts);
        int n = symbol.size();
        if (n <= 1) {
            return;
        }
        // For n = 5, mid = 2, which gives halves of 2 and 3 elements. Both halves are subList
        // views of symbol.
        int mid = n / 2;
        // a and b each hold all n elements, so merged holds 2n.
        List<String> a = merge(symbol.subList(0, mid), symbol.subList(mid, n));
        List<String> b = merge(symbol.subList(mid, n), symbol.subList(0, mid));
        List<String> merged = merge(a, b);
        ListMergeSorter sorter;
        if (Intrinsics.areEqual(merged, a)) {
            ListMergeSorter first = new ListMergeSorter();
            first.sortInput();
            first.sortInput();
            sorter = new ListMergeSorter();
        } else if (Intrinsics.areEqual(merged, b)) {
            sorter = new ListMergeSorter();
        } else {
            sorter = new ListMergeSorter();
        }
        sorter.sortInput();
        sorter.sortInput();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
