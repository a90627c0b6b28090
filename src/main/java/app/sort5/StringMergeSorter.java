package app.sort5;

import app.sort.batch.HybridSorter;
import app.sort.text.StringSorter;
import app.sorting11.PivotSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Two-pointer merge. The result holds every element of both inputs and is ascending only if
     * both inputs are. Neither input is modified, so subList views can be passed in.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        // A new list is made on each call, so the caller owns the returned merge.
        List<String> arrayList = new ArrayList<>();
        (new StringSorter()).bubbleSortRandomAlt();
        (new HybridSorter()).sortStrings();
        (new PivotSorter()).sortClassName();
        int i = 0;
        int i2 = 0;

        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);

            // Strict < sends ties to list2 first, so equal strings from the second list come
            // before those from the first. compareTo orders by UTF-16 code units, so uppercase
            // sorts before lowercase.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
                continue;
            }

            arrayList.add(str2);
            i2++;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandomAlt();
        (new HybridSorter()).sortStrings();
        (new HybridSorter()).sortByClassNameSecond();

        // At most one of the two tail loops adds anything, because the loop above stops only when
        // one list is used up.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        (new HybridSorter()).sortStrings();
        (new PivotSorter()).sortClassName();
        (new StringSorter()).bubbleSortRandomAlt();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();
        return arrayList;
    }

    /**
     * Same merge as mergeLists with different side calls; ties also go to list2 first.
     */
    private final List<String> mergeSorted(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        (new PivotSorter()).sortClassNameAlt();
        StringSorter stringSorter = new StringSorter();
        stringSorter.bubbleSortRandomAlt();
        stringSorter.sortStringList();
        int i = 0;
        int i2 = 0;

        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);

            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
                continue;
            }

            arrayList.add(str2);
            i2++;
        }

        PivotSorter pivotSorter = new PivotSorter();
        pivotSorter.sortClassName();
        pivotSorter.sortClassNameAlt();
        (new HybridSorter()).sortByClassName();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandomAlt();
        stringSorter2.sortStringList();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();

        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        (new HybridSorter()).sortStrings();
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.bubbleSortRandomAlt();
        stringSorter3.sortStringList();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }

        StringSorter stringSorter4 = new StringSorter();
        stringSorter4.bubbleSortRandomAlt();
        stringSorter4.sortStringList();
        (new HybridSorter()).sortByClassName();
        return arrayList;
    }

    /**
     * Same merge again. The side calls receive none of the lists, so the result depends only on
     * the two inputs.
     */
    private final List<String> mergeRuns(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        PivotSorter pivotSorter = new PivotSorter();
        pivotSorter.sortClassNameAlt();
        pivotSorter.sortClassName();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassNameSecond();
        (new StringSorter()).sortStringList();
        PivotSorter pivotSorter2 = new PivotSorter();
        pivotSorter2.sortClassNameAlt();
        pivotSorter2.sortClassName();
        int i = 0;
        int i2 = 0;

        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);

            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
                continue;
            }

            arrayList.add(str2);
            i2++;
        }

        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.sortByClassNameSecond();
        hybridSorter2.sortStrings();

        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        HybridSorter hybridSorter3 = new HybridSorter();
        hybridSorter3.sortStrings();
        hybridSorter3.sortByClassNameSecond();
        PivotSorter pivotSorter3 = new PivotSorter();
        pivotSorter3.sortClassName();
        pivotSorter3.sortClassNameAlt();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }

        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandomAlt();
        return arrayList;
    }

    public final void runMergeSortOne() {
        // The split matches lowercase 'a' only (ignoreCase false), and limit 0 puts no cap on the
        // number of pieces. With no match, the whole string comes back as one element and the
        // method returns.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("MAXINE_ETHIOPIA_GUEST_DUOPOLY", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) return;

        // For odd sizes the left half is smaller; for example, size 5 gives pieces 0..1 and 2..4.
        int i = size / 2;
        List<String> mergeLists = mergeLists(parts.subList(0, i), parts.subList(i, size));
        // With both halves sorted and no equal strings, both orders give the same list. Ties or
        // unsorted halves make the two results differ.
        List<String> mergeLists2 = mergeLists(parts.subList(i, size), parts.subList(0, i));
        // The result holds every element twice, 2 * size in all.
        List<String> mergeLists3 = mergeLists(mergeLists, mergeLists2);

        // areEqual is a null-safe equals, which for lists means the same size and the same
        // elements in order.
        if (Intrinsics.areEqual(mergeLists3, mergeLists)) {
            (new StringSorter()).bubbleSortRandomAlt();
            (new PivotSorter()).sortClassName();
            (new HybridSorter()).sortByClassName();
            return;
        }

        // This is checked only after the first comparison fails, so when all three lists are equal
        // only the first branch runs.
        if (Intrinsics.areEqual(mergeLists3, mergeLists2)) {
            PivotSorter pivotSorter = new PivotSorter();
            pivotSorter.sortClassName();
            pivotSorter.sortClassNameAlt();
            (new HybridSorter()).sortByClassNameSecond();
            return;
        }

        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandom();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortByClassName();
        hybridSorter.sortStrings();
        (new PivotSorter()).sortClassNameAlt();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandomAlt();
        stringSorter2.sortStringList();
    }

    public final void runProbe() {
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandom();
    }

    public final void runMergeSortTwo() {
        // Same scheme as runMergeSortOne, using mergeSorted and a different literal.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("PLUMP_KAHN_DANNY", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) return;

        int i = size / 2;
        List<String> mergeSorted = mergeSorted(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeSorted2 = mergeSorted(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);

        if (Intrinsics.areEqual(mergeSorted3, mergeSorted)) {
            (new HybridSorter()).sortByClassName();
            return;
        }

        if (Intrinsics.areEqual(mergeSorted3, mergeSorted2)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortByClassNameSecond();
            hybridSorter.sortStrings();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortStringList();
            stringSorter.bubbleSortRandom();
            return;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandom();
        stringSorter2.bubbleSortRandomAlt();
        (new HybridSorter()).sortByClassName();
        (new HybridSorter()).sortByClassNameSecond();
    }

    public final void runMergeSortThree() {
        // Same scheme as runMergeSortOne, using mergeRuns.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("ANNULI_CONVOKE_MOUSE_CUISINE", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) return;

        int i = size / 2;
        List<String> mergeRuns = mergeRuns(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeRuns2 = mergeRuns(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeRuns3 = mergeRuns(mergeRuns, mergeRuns2);

        if (Intrinsics.areEqual(mergeRuns3, mergeRuns)) {
            PivotSorter pivotSorter = new PivotSorter();
            pivotSorter.sortClassNameAlt();
            pivotSorter.sortClassName();
            (new HybridSorter()).sortStrings();
            StringSorter stringSorter = new StringSorter();
            stringSorter.bubbleSortRandom();
            stringSorter.sortStringList();
            (new HybridSorter()).sortByClassNameSecond();
            return;
        }

        if (Intrinsics.areEqual(mergeRuns3, mergeRuns2)) {
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.bubbleSortRandom();
            stringSorter2.bubbleSortRandomAlt();
            (new PivotSorter()).sortClassNameAlt();
            (new HybridSorter()).sortStrings();
            return;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.bubbleSortRandomAlt();
        stringSorter3.bubbleSortRandom();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();
    }
}
