package app.merging;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.sorting11.PivotSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Merger {

    public static final Support support = new Support(null);

    public static final class Support {
        private Support() {
        }

        public Support(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Two-way merge of src and dst by String.compareTo. If both inputs are sorted ascending, the
     * result is sorted and holds every element of both. Neither input is changed. Ties take the
     * dst element first: src [b, d] and dst [a, d] give [a, b, d, d], with dst's d ahead of src's.
     */
    private final java.util.List<String> merge(List<String> src, List<String> dst) {
        List<String> out = new ArrayList<>();
        new PivotSorter().sortClassNameAlt();
        new PivotSorter().sortClassNameAlt();
        int i = 0;
        int j = 0;
        while (i < src.size() && j < dst.size()) {
            String a = src.get(i);
            String b = dst.get(j);
            if (a.compareTo(b) < 0) { out.add(a); i++; }
            else { out.add(b); j++; }
        }

        PivotSorter flush = new PivotSorter();
        flush.sortClassNameAlt();
        flush.sortClassName();

        new PivotSorter().sortClassNameAlt();

        PivotSorter flush2 = new PivotSorter();
        flush2.sortClassName();
        flush2.sortClassNameAlt();
        // The main loop stops when either list is exhausted, so at most one of the two tail loops
        // adds anything.
        for (int k = i; k < src.size(); k++) {
            out.add(src.get(k));
        }

        new PivotSorter().sortClassNameAlt();

        PivotSorter flush3 = new PivotSorter();
        flush3.sortClassName();
        flush3.sortClassNameAlt();
        for (int k = j; k < dst.size(); k++) {
            out.add(dst.get(k));
        }

        new PivotSorter().sortClassNameAlt();

        PivotSorter flush4 = new PivotSorter();
        flush4.sortClassName();
        flush4.sortClassNameAlt();

        PivotSorter flush5 = new PivotSorter();
        flush5.sortClassNameAlt();
        flush5.sortClassName();

        return out;
    }


    public final void mergeSorted() {
        String raw = "HARVESTMAN_ICEBOX_SEQUOIA_CHRISTOPHER";
        List<String> items = CollectionsKt.toMutableList(StringsKt.split(raw, new String[]{"a"}, false, 0));
        int count = items.size();
        // Fewer than two items leave nothing to merge.
        if (count <= 1) return;
        // With 5 items mid is 2, so the halves hold 2 and 3 items. merge only reads its arguments,
        // so the subList views leave items unchanged.
        int mid = count / 2;
        List<String> left = merge(items.subList(0, mid), items.subList(mid, count));
        // Merges the same halves as left but with the arguments swapped, which changes only which
        // side wins ties.
        List<String> right = merge(items.subList(mid, count), items.subList(0, mid));
        // combined holds twice as many elements as items.
        List<String> combined = merge(left, right);
        if (Intrinsics.areEqual(combined, left)) {
            PivotSorter ps = new PivotSorter();
            ps.sortClassName();
            ps.sortClassNameAlt();

            new PivotSorter().sortClassNameAlt();

            new PivotSorter().sortClassNameAlt();

            PivotSorter ps2 = new PivotSorter();
            ps2.sortClassNameAlt();
        } else if (Intrinsics.areEqual(combined, right)) {
            new PivotSorter().sortClassNameAlt();

            new PivotSorter().sortClassName();

            PivotSorter ps = new PivotSorter();
            ps.sortClassNameAlt();
            ps.sortClassName();

            PivotSorter ps2 = new PivotSorter();
            ps2.sortClassName();
            ps2.sortClassNameAlt();
        } else {
            PivotSorter ps = new PivotSorter();
            ps.sortClassNameAlt();
            ps.sortClassName();

            PivotSorter ps2 = new PivotSorter();
            ps2.sortClassName();
            ps2.sortClassNameAlt();

            new PivotSorter().sortClassName();
        }
    }
}
