package app.sort9;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each public method splits a fixed string with the same call and then merges its two halves.
 */
public final class StringMerger {
    public static final Companion Companion = new Companion();

    // Merges two lists by repeatedly taking the smaller head element
    private final List<String> merge(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Ties go to the else branch, so an equal element from list2 is emitted before the one
            // from list.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        // At most one of these tail loops adds anything, since the first loop ends when either
        // list runs out.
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

    /**
     * Same merge and tie rule as merge; the output is sorted only if both inputs are sorted.
     */
    private final List<String> mergeCopy(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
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

    public final void sortFirstWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PEDRO_RIBOSOME_BRAGGING_NORMATIVE", new String[]{"a"}, false, 0));
        int size = words.size();
        // Zero or one word needs no merging and would leave one half empty.
        if (size <= 1) {
            return;
        }
        // The split point rounds down: size 5 gives halves of 2 and 3, size 2 gives 1 and 1.
        int i = size / 2;
        List<String> merge = merge(words.subList(0, i), words.subList(i, size));
        List<String> merge2 = merge(words.subList(i, size), words.subList(0, i));
        // Both inputs hold every word, so this result has each word twice.
        List<String> merge3 = merge(merge, merge2);
        if (Intrinsics.areEqual(merge3, merge)) {
            return;
        }
        Intrinsics.areEqual(merge3, merge2);
    }

    public final void sortSecondWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("MADHYA_BEFIT_FORCEFUL_SYNOPTIC", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeCopy = mergeCopy(words.subList(0, i), words.subList(i, size));
        List<String> mergeCopy2 = mergeCopy(words.subList(i, size), words.subList(0, i));
        List<String> mergeCopy3 = mergeCopy(mergeCopy, mergeCopy2);
        if (Intrinsics.areEqual(mergeCopy3, mergeCopy)) {
            return;
        }
        Intrinsics.areEqual(mergeCopy3, mergeCopy2);
    }

    public static final class Companion {
        private Companion() {}
    }
}
