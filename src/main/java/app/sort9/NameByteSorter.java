package app.sort9;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the same quicksort as IntQuickSorter with the same merge as StringMerger.
 */
public final class NameByteSorter {
    public static final Companion Companion = new Companion();

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int i, int i2) {
        // Strictly smaller values move left of i3. Example: [5, 5, 4] with pivot 4 becomes [4, 5,
        // 5] and returns 0.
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

    private final void quickSort(List<Integer> list, int i, int i2) {
        // Stops on empty or one-element ranges; neither recursive call includes the pivot index.
        if (i >= i2) {
            return;
        }
        int partition = partition(list, i, i2);
        quickSort(list, i, partition - 1);
        quickSort(list, partition + 1, i2);
    }

    private final void swap(List<Integer> list, int i, int i2) {
        // Reads index i before overwriting it, so its old value survives the first set.
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final List<String> mergeWords(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Equal strings take the else branch, so the element from list2 comes first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        return arrayList;
    }

    public final void sortWordsFirstHalf() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("BREAK_CREWCUT_SWEATSHIRT_VORTICES", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // The halves are words[0, i) and words[i, size); 7 words give 3 and 4.
        int i = size / 2;
        List<String> mergeWords = mergeWords(words.subList(0, i), words.subList(i, size));
        List<String> mergeWords2 = mergeWords(words.subList(i, size), words.subList(0, i));
        List<String> mergeWords3 = mergeWords(mergeWords, mergeWords2);
        if (Intrinsics.areEqual(mergeWords3, mergeWords)) {
            return;
        }
        Intrinsics.areEqual(mergeWords3, mergeWords2);
    }

    public final void sortClassNameBytes() {
        Collection arrayList;
        String canonicalName = NameByteSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "DIAMAGNETISM_BOBBIN_AFFRICATE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            // Sign extension turns bytes above 0x7F into negative ints.
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSort(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
