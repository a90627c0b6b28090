package app.tasks;

import app.sort7.OwnNameSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorting logic matches the app.sort9 classes, with OwnNameSorter calls interleaved that run on
 * every invocation.
 */
public final class WordSorter {
    public static final Companion Companion = new Companion();

    private final List<String> mergeWords(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
        // No OwnNameSorter call receives list or list2, so the result comes only from the merge
        // loops.
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.sortOwnName();
        ownNameSorter.checkSorted();
        new OwnNameSorter().checkSorted();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // When compareTo returns zero the else branch takes str2, so ties go to list2.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.checkSorted();
        ownNameSorter2.sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.checkSorted();
        ownNameSorter3.sortOwnName();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.sortOwnName();
        ownNameSorter4.checkSorted();
        // Only one of the two tail loops adds elements, since the first loop stops when either
        // list runs out.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new OwnNameSorter().checkSorted();
        OwnNameSorter ownNameSorter5 = new OwnNameSorter();
        ownNameSorter5.checkSorted();
        ownNameSorter5.sortOwnName();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        OwnNameSorter ownNameSorter6 = new OwnNameSorter();
        ownNameSorter6.sortOwnName();
        ownNameSorter6.checkSorted();
        OwnNameSorter ownNameSorter7 = new OwnNameSorter();
        ownNameSorter7.sortOwnName();
        ownNameSorter7.checkSorted();
        return arrayList;
    }

    /**
     * Gives the same merged list as mergeWords; only the number and order of OwnNameSorter calls
     * differ.
     */
    private final List<String> mergeWordsAlt(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.sortOwnName();
        ownNameSorter.checkSorted();
        new OwnNameSorter().sortOwnName();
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
        new OwnNameSorter().sortOwnName();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new OwnNameSorter().sortOwnName();
        new OwnNameSorter().checkSorted();
        new OwnNameSorter().checkSorted();
        new OwnNameSorter().sortOwnName();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        return arrayList;
    }

    private final void quickSort(List<Integer> list, int i, int i2) {
        // Every empty or one-element range runs these calls, so their count grows with the length
        // of the list.
        if (i >= i2) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.sortOwnName();
            ownNameSorter.checkSorted();
            OwnNameSorter ownNameSorter2 = new OwnNameSorter();
            ownNameSorter2.sortOwnName();
            ownNameSorter2.checkSorted();
            new OwnNameSorter().checkSorted();
            return;
        }
        int partition = partition(list, i, i2);
        quickSort(list, i, partition - 1);
        quickSort(list, partition + 1, i2);
    }

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int i, int i2) {
        // Example: [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns index 1.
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

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * A fixed sequence of OwnNameSorter calls, each on a new instance except where a variable is
     * reused.
     */
    public final void sortWords() {
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.checkSorted();
        ownNameSorter.sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
    }

    public final void sortFirstWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("HERRING_BARK_IMMORAL_HYMAN", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Size 5 gives halves of 2 and 3 words; sizes 0 and 1 returned above.
        int i = size / 2;
        List<String> mergeWordsAlt = mergeWordsAlt(words.subList(0, i), words.subList(i, size));
        List<String> mergeWordsAlt2 = mergeWordsAlt(words.subList(i, size), words.subList(0, i));
        // Each input here holds every word, so this list has each word twice.
        List<String> mergeWordsAlt3 = mergeWordsAlt(mergeWordsAlt, mergeWordsAlt2);
        // Each exit runs its own OwnNameSorter sequence; the longest runs only when both checks
        // fail.
        if (Intrinsics.areEqual(mergeWordsAlt3, mergeWordsAlt)) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.checkSorted();
            return;
        }
        boolean matchesSecond = Intrinsics.areEqual(mergeWordsAlt3, mergeWordsAlt2);
        // Created before the test, so both remaining paths use this same instance.
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        if (!matchesSecond) {
            ownNameSorter2.sortOwnName();
            return;
        }
        ownNameSorter2.checkSorted();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.checkSorted();
        ownNameSorter3.sortOwnName();
        new OwnNameSorter().sortOwnName();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.checkSorted();
    }

    public final void sortClassNameBytes() {
        Collection arrayList;
        // getCanonicalName can return null, so a fixed string is converted to bytes instead.
        String canonicalName = WordSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "NAKAYAMA_SENTINEL_PROPHECY_CONVOLUTION";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            // Bytes sign-extend, so values above 0x7F become negative and sort first.
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Empty input gives i2 = -1, which the base case handles.
        quickSort(values, 0, values.size() - 1);
        OwnNameSorter ownNameSorter = new OwnNameSorter();
        ownNameSorter.checkSorted();
        ownNameSorter.sortOwnName();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.checkSorted();
        ownNameSorter2.sortOwnName();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
    }

    public final void sortSecondWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("JOINT_FISHERMEN_HELENE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // Uses mergeWords where sortFirstWords uses mergeWordsAlt; both produce the same merged
        // list.
        List<String> mergeWords = mergeWords(words.subList(0, i), words.subList(i, size));
        List<String> mergeWords2 = mergeWords(words.subList(i, size), words.subList(0, i));
        List<String> mergeWords3 = mergeWords(mergeWords, mergeWords2);
        // Three exits, each running a different OwnNameSorter sequence.
        if (Intrinsics.areEqual(mergeWords3, mergeWords)) {
            OwnNameSorter ownNameSorter = new OwnNameSorter();
            ownNameSorter.checkSorted();
            ownNameSorter.sortOwnName();
            return;
        }
        if (Intrinsics.areEqual(mergeWords3, mergeWords2)) {
            new OwnNameSorter().sortOwnName();
            new OwnNameSorter().checkSorted();
            return;
        }
        new OwnNameSorter().checkSorted();
        OwnNameSorter ownNameSorter2 = new OwnNameSorter();
        ownNameSorter2.sortOwnName();
        ownNameSorter2.checkSorted();
        OwnNameSorter ownNameSorter3 = new OwnNameSorter();
        ownNameSorter3.sortOwnName();
        ownNameSorter3.checkSorted();
        OwnNameSorter ownNameSorter4 = new OwnNameSorter();
        ownNameSorter4.checkSorted();
        ownNameSorter4.sortOwnName();
    }

    public final void runWordTasks() {
        // Both word merges, then the class name bytes.
        sortFirstWords();
        sortSecondWords();
        sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {}
    }
}
