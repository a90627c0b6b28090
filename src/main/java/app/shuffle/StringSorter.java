package app.shuffle;

import app.tasks.WarmupRunner;
import kotlin.text.Charsets;
import sortdemo.SortSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class StringSorter {

    public static final StringSorterCompanion Companion = new StringSorterCompanion(null);

    /**
     * Returns a new list and leaves the inputs unchanged. The result is ascending only if both
     * inputs are. On equal strings the element from list2 is added first.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new SortSuite().sortWords();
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
        // Locals are not passed to these calls, so i, i2 and the output stay as the first loop
        // left them.
        WarmupRunner warmupRunner = new WarmupRunner();
        warmupRunner.runWarmup();
        warmupRunner.runWarmup();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new WarmupRunner().runWarmup();
        new SortSuite().sortWords();
        WarmupRunner warmupRunner2 = new WarmupRunner();
        warmupRunner2.runWarmup();
        warmupRunner2.runWarmup();
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortWords();
        sortSuite.bubbleSort();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new SortSuite().quickSortClassName();
        WarmupRunner warmupRunner3 = new WarmupRunner();
        warmupRunner3.runWarmup();
        warmupRunner3.runWarmup();
        WarmupRunner warmupRunner4 = new WarmupRunner();
        warmupRunner4.runWarmup();
        warmupRunner4.runWarmup();
        return arrayList;
    }

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, intValue);
    }

    /**
     * Lomuto partition around list[i2]. Smaller values move in front of slot i3, then the pivot
     * lands at i3. Example: [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        swap(list, i3, i2);
        return i3;
    }

    /**
     * Sorts the inclusive range [i, i2] in place. Every range of size zero or one, i2 = -1 for an
     * empty list included, runs the helper calls below.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        WarmupRunner warmupRunner = new WarmupRunner();
        warmupRunner.runWarmup();
        warmupRunner.runWarmup();
        new SortSuite().quickSortClassName();
        new SortSuite().sortClassNameBytes();
    }

    public final void sortClassBytes() {
        String canonicalName = StringSorter.class.getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes, so the fallback keeps
        // getBytes working.
        if (canonicalName == null) {
            canonicalName = "ROBINSON_CAPYBARA_PTARMIGAN";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            // Bytes are signed, so values land in -128..127.
            arrayList.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Inclusive upper bound. An empty list passes -1 and no partition happens.
        quickSort(values, 0, values.size() - 1);
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortClassNameBytes();
        sortSuite.quickSortClassName();
    }

    public final void sortHalves() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PLASM_HYPHEN_SPENCER", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // With 5 words the halves hold 2 and 3.
        int i = size / 2;
        List<String> merge = merge(words.subList(0, i), words.subList(i, size));
        List<String> merge2 = merge(words.subList(i, size), words.subList(0, i));
        List<String> merge3 = merge(merge, merge2);
        if (Intrinsics.areEqual(merge3, merge)) {
            new SortSuite().quickSortClassName();
            new WarmupRunner().runWarmup();
            new WarmupRunner().runWarmup();
            new SortSuite().quickSortClassName();
        } else if (Intrinsics.areEqual(merge3, merge2)) {
            new WarmupRunner().runWarmup();
            new SortSuite().bubbleSort();
        } else {
            new SortSuite().sortClassNameBytes();
        }
    }

    public static final class StringSorterCompanion {
        private StringSorterCompanion() {
        }

        public StringSorterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
