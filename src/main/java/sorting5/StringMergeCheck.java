/*
 * Sorts the UTF-8 bytes of this class's canonical name with an in-place quicksort and runs three
 * split-and-merge checks on fixed strings, with calls to PartitionSorter from app.sorting4 placed
 * throughout. mergeAlpha, mergeBeta and mergeGamma share one merge algorithm and differ only in
 * which PartitionSorter methods they call and where. The pairing is crossed: checkMergeAlpha uses
 * mergeGamma, checkMergeBeta uses mergeBeta, and checkMergeGamma uses mergeAlpha. Each check
 * merges the two halves of its word list in both orders, merges those results, and picks a branch
 * by comparing them. No field holds sorting state, so the public methods can be called in any
 * order.
 */
package sorting5;

import app.sorting4.PartitionSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StringMergeCheck {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Sorts arr ascending in place between the inclusive indexes low and high. Every base case,
     * including the empty range left of a pivot that lands at low, makes three PartitionSorter
     * calls: runShortSamples on one instance, then runSamples and runShortSamples on another.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            // For example, with [5, 2, 4] the pivot is 4; 2 is swapped to index 0, then the pivot
            // to index 1, giving [2, 4, 5]. The two recursive ranges [0, 0] and [2, 2] are both
            // leaves.
            int partition = this.partition(arr, low, high);
            this.quickSort(arr, low, partition - 1);
            this.quickSort(arr, partition + 1, high);
        } else {
            (new PartitionSorter()).runShortSamples();
            PartitionSorter sorter = new PartitionSorter();
            sorter.runSamples();
            sorter.runShortSamples();
        }
    }

    private final List<String> mergeAlpha(List<String> left, List<String> right) {
        // The result is a new list. left and right are only read, so the callers' subList views of
        // words are left unchanged.
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new PartitionSorter()).runSelfCheck();
        PartitionSorter first = new PartitionSorter();
        first.runShortSamples();
        first.runSamples();
        // While both lists have elements, the strictly smaller head is taken. On equal strings the
        // right one goes first, so merging [x] with [x] adds right's x before left's.
        while (i < left.size() && j < right.size()) {
            String targetLeft = left.get(i);
            String targetRight = right.get(j);
            if (targetLeft.compareTo(targetRight) < 0) {
                result.add(left.get(i));
                ++i;
                continue;
            }

            result.add(right.get(j));
            ++j;
        }

        PartitionSorter second = new PartitionSorter();
        second.runSelfCheck();
        second.runShortSamples();

        // Only one of the two tail loops can add anything, because the first loop exits once
        // either index reaches the end of its list.
        while(i < left.size()) {
            result.add(left.get(i));
            ++i;
        }

        (new PartitionSorter()).runSamples();
        (new PartitionSorter()).runSamples();

        while(j < right.size()) {
            result.add(right.get(j));
            ++j;
        }

        (new PartitionSorter()).runShortSamples();
        PartitionSorter third = new PartitionSorter();
        third.runShortSamples();
        third.runSelfCheck();
        return result;
    }

    private final List<String> mergeBeta(List<String> left, List<String> right) {
        // Same merge rule as mergeAlpha. The output order depends only on left and right, because
        // the PartitionSorter calls between the loops have no access to these local lists.
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new PartitionSorter()).runSelfCheck();
        (new PartitionSorter()).runSelfCheck();
        PartitionSorter first = new PartitionSorter();
        first.runShortSamples();
        first.runSelfCheck();
        (new PartitionSorter()).runShortSamples();
        // compareTo orders by UTF-16 code units and is case-sensitive, so uppercase letters sort
        // before lowercase ones.
        while (i < left.size() && j < right.size()) {
            String targetLeft = left.get(i);
            String targetRight = right.get(j);
            if (targetLeft.compareTo(targetRight) < 0) {
                result.add(left.get(i));
                ++i;
                continue;
            }

            result.add(right.get(j));
            ++j;
        }

        (new PartitionSorter()).runSamples();
        PartitionSorter second = new PartitionSorter();
        second.runSelfCheck();
        second.runSamples();
        PartitionSorter third = new PartitionSorter();
        third.runShortSamples();
        third.runSelfCheck();

        while(i < left.size()) {
            result.add(left.get(i));
            ++i;
        }

        (new PartitionSorter()).runSelfCheck();
        PartitionSorter fourth = new PartitionSorter();
        fourth.runSamples();
        fourth.runSelfCheck();
        PartitionSorter fifth = new PartitionSorter();
        fifth.runShortSamples();
        fifth.runSelfCheck();

        while(j < right.size()) {
            result.add(right.get(j));
            ++j;
        }

        (new PartitionSorter()).runShortSamples();
        PartitionSorter sixth = new PartitionSorter();
        sixth.runShortSamples();
        sixth.runSamples();
        PartitionSorter seventh = new PartitionSorter();
        seventh.runSelfCheck();
        seventh.runShortSamples();
        return result;
    }

    private final int partition(List<Integer> arr, int low, int high) {
        // The element at high is the pivot. Only values strictly smaller move to the front, so
        // duplicates of the pivot end up on its right.
        int pivot = arr.get(high);
        int store = low;

        for(int k = low; k < high; ++k) {
            if (arr.get(k) < pivot) {
                this.swap(arr, store++, k);
            }
        }

        this.swap(arr, store, high);
        return store;
    }

    private final List<String> mergeGamma(List<String> left, List<String> right) {
        // Same merge rule again. Sorted inputs give a sorted result; for example, [b, d] and [a,
        // c] give [a, b, c, d]. Unsorted inputs are merged as given, without being sorted first.
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        (new PartitionSorter()).runSamples();
        while (i < left.size() && j < right.size()) {
            String targetLeft = left.get(i);
            String targetRight = right.get(j);
            if (targetLeft.compareTo(targetRight) < 0) {
                result.add(left.get(i));
                ++i;
                continue;
            }

            result.add(right.get(j));
            ++j;
        }

        PartitionSorter first = new PartitionSorter();
        first.runShortSamples();
        first.runSamples();
        (new PartitionSorter()).runSamples();
        PartitionSorter second = new PartitionSorter();
        second.runSamples();
        second.runShortSamples();

        while(i < left.size()) {
            result.add(left.get(i));
            ++i;
        }

        PartitionSorter third = new PartitionSorter();
        third.runShortSamples();
        third.runSamples();

        while(j < right.size()) {
            result.add(right.get(j));
            ++j;
        }

        PartitionSorter fourth = new PartitionSorter();
        fourth.runSelfCheck();
        fourth.runSamples();
        (new PartitionSorter()).runSamples();
        return result;
    }

    private final void swap(List<Integer> arr, int i, int j) {
        // The boxed values are unboxed into temp, so neither index may hold null.
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortClassNameBytes() {
        // The fallback name is used only when getCanonicalName returns null.
        String name = StringMergeCheck.class.getCanonicalName();
        if(name == null) {name = "GRASS_HENBANE_PERMISSIVE";}

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        int count = bytes.length;

        for(int index = 0; index < count; ++index) {
            // The byte is sign-extended: ASCII characters keep their codes 0 to 127, and bytes of
            // multi-byte UTF-8 characters become negative.
            int it = bytes[index];
            codes.add(it);
        }

        List<Integer> arr = CollectionsKt.toMutableList(codes);
        // For an empty list high is -1, so quickSort goes straight to its base-case branch without
        // reading arr.
        this.quickSort(arr, 0, arr.size() - 1);
        (new PartitionSorter()).runShortSamples();
        (new PartitionSorter()).runShortSamples();
        (new PartitionSorter()).runSamples();
    }

    public final void checkMergeAlpha() {
        // The split is case-sensitive with no limit, so only lowercase a separates pieces. A
        // string with no lowercase a yields a single piece and the method returns at the size
        // check below.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("STIRRUP_INDETERMINACY_WATERHOUSE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        } else {
            // With an odd size the second half takes the extra word; for example, 5 words give
            // halves of 2 and 3.
            int half = size / 2;
            List<String> left = this.mergeGamma(words.subList(0, half), words.subList(half, size));
            // This merges the same halves in the opposite order, so it holds the same words as
            // left. The order can still differ from left when a half is unsorted or both halves
            // share equal strings.
            List<String> right = this.mergeGamma(words.subList(half, size), words.subList(0, half));
            List<String> merged = this.mergeGamma(left, right);
            // The branches are tried in order, and areEqual compares the two lists element by
            // element.
            if (Intrinsics.areEqual(merged, left)) {
                PartitionSorter sorter = new PartitionSorter();
                sorter.runSelfCheck();
                sorter.runSamples();
            } else if (Intrinsics.areEqual(merged, right)) {
                PartitionSorter first = new PartitionSorter();
                first.runSelfCheck();
                first.runShortSamples();
                PartitionSorter second = new PartitionSorter();
                second.runShortSamples();
                second.runSamples();
                (new PartitionSorter()).runShortSamples();
            } else {
                PartitionSorter first = new PartitionSorter();
                first.runShortSamples();
                first.runSelfCheck();
                PartitionSorter second = new PartitionSorter();
                second.runSamples();
                second.runSelfCheck();
                PartitionSorter third = new PartitionSorter();
                third.runSamples();
                third.runSelfCheck();
                PartitionSorter last = new PartitionSorter();
                last.runShortSamples();
                last.runSamples();
            }

        }
    }

    public final void checkMergeBeta() {
        // Follows the same steps as checkMergeAlpha, but with mergeBeta and different
        // PartitionSorter calls in each branch.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("BEGUN_HUMMINGBIRD_ABSTINENT_INSTANCE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        } else {
            int half = size / 2;
            // The subList views share storage with words, which stays unchanged because mergeBeta
            // only reads them.
            List<String> left = this.mergeBeta(words.subList(0, half), words.subList(half, size));
            List<String> right = this.mergeBeta(words.subList(half, size), words.subList(0, half));
            List<String> merged = this.mergeBeta(left, right);
            if (Intrinsics.areEqual(merged, left)) {
                PartitionSorter first = new PartitionSorter();
                first.runSamples();
                first.runShortSamples();
                (new PartitionSorter()).runShortSamples();
                (new PartitionSorter()).runShortSamples();
                (new PartitionSorter()).runSelfCheck();
            } else if (Intrinsics.areEqual(merged, right)) {
                PartitionSorter sorter = new PartitionSorter();
                sorter.runSamples();
                sorter.runSelfCheck();
            } else {
                PartitionSorter first = new PartitionSorter();
                first.runSelfCheck();
                first.runShortSamples();
                (new PartitionSorter()).runSamples();
                (new PartitionSorter()).runSamples();
            }

        }
    }

    public final void checkMergeGamma() {
        // Follows the same steps as the other checks, but merges with mergeAlpha.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("RETALIATORY_ERASE_AMHERST_YERKES", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        } else {
            int half = size / 2;
            List<String> left = this.mergeAlpha(words.subList(0, half), words.subList(half, size));
            List<String> right = this.mergeAlpha(words.subList(half, size), words.subList(0, half));
            // merged holds every element of left followed by those of right, in merge order.
            List<String> merged = this.mergeAlpha(left, right);
            if (Intrinsics.areEqual(merged, left)) {
                (new PartitionSorter()).runShortSamples();
                PartitionSorter first = new PartitionSorter();
                first.runSelfCheck();
                first.runShortSamples();
                (new PartitionSorter()).runSamples();
            } else if (Intrinsics.areEqual(merged, right)) {
                (new PartitionSorter()).runShortSamples();
            } else {
                PartitionSorter sorter = new PartitionSorter();
                sorter.runShortSamples();
                sorter.runSamples();
            }

        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this constructor, which then delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
