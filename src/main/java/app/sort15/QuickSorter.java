/*
 * Quicksorts the UTF-8 bytes of this class's canonical name and merges halves of a word list split
 * from a constant text. sortClassNameBytes converts the name to a mutable list of ints and hands
 * it to quickSort, which recurses through partition and swap in place. sortAndMerge runs
 * mergeSorted three times on list views and then branches on the results. Calls on fresh Pulse and
 * ByteSortDriver instances surround these steps; touch and warmUp make only such calls, and no
 * method keeps state in fields.
 */
package app.sort15;

import app.sorting10.ByteSortDriver;
import app.sorting10.Pulse;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts values[low..high] in place, with both ends inclusive; partition fixes the pivot's
     * final slot, which neither recursive call touches. Each range of size zero or one ends in the
     * else branch, so its Pulse and ByteSortDriver calls run once per leaf. Example: [2, 1]
     * partitions to [1, 2] with pivot index 0, then recurses on (0, -1) and (1, 1), two leaves.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = this.partition(values, low, high);
            this.quickSort(values, low, pivotIndex - 1);
            this.quickSort(values, pivotIndex + 1, high);
        } else {
            Pulse pulse = new Pulse();
            pulse.tick();
            pulse.tock();
            (new ByteSortDriver()).runCanonicalSort();
            (new Pulse()).tick();
            ByteSortDriver driver = new ByteSortDriver();
            driver.runCanonicalSort();
            driver.runCanonicalSort();
        }

    }

    private final void swap(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    /**
     * The last element is the pivot; smaller values are swapped forward one at a time, and
     * storeIndex always marks where the next smaller value goes, so values equal to the pivot stay
     * to its right.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;

        for(int index = low; index < high; ++index) {
            if (values.get(index) < pivot) {
                this.swap(values, storeIndex, index);
                ++storeIndex;
            }
        }

        // Moves the pivot from high into storeIndex, which is its final sorted position and the
        // index returned.
        this.swap(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Merges two ascending string lists into a new list without changing either input; an unsorted
     * input gives an unsorted result.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List merged = (List)(new ArrayList());
        (new ByteSortDriver()).runCanonicalSort();
        Pulse pulse = new Pulse();
        pulse.beat();
        pulse.tick();
        (new Pulse()).beat();

        int leftIndex = 0;
        int rightIndex = 0;
        while(leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // The test is strict, so ties take the right item first. Example: left [A, C], right
            // [B] gives A, B, and then the tail loop adds C once the right side is used up.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++leftIndex;
            } else {
                merged.add(rightItem);
                ++rightIndex;
            }
        }

        ByteSortDriver driver = new ByteSortDriver();
        driver.runCanonicalSort();
        driver.runCanonicalSort();

        (new Pulse()).tock();
        driver = new ByteSortDriver();
        driver.runCanonicalSort();
        driver.runCanonicalSort();

        // The left and right tails run in this order, and at most one adds anything, because the
        // main loop exits only once a side is exhausted.
        for(; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        driver = new ByteSortDriver();
        driver.runCanonicalSort();
        driver.runCanonicalSort();
        (new Pulse()).tick();
        (new Pulse()).tock();
        driver = new ByteSortDriver();
        driver.runCanonicalSort();
        driver.runCanonicalSort();
        for(; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new ByteSortDriver()).runCanonicalSort();

        pulse = new Pulse();
        pulse.tick();
        pulse.beat();

        (new Pulse()).tick();


        return merged;
    }

    public final void sortClassNameBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        // anonymous and local classes have no canonical name
        if (canonicalName == null) {
            canonicalName = "LIBEL_MABEL_EXTRICABLE_ESPLANADE";
        }

        Charset charset = Charsets.UTF_8;
        // Java bytes are signed, so the UTF-8 bytes of non-ASCII characters become negative ints
        // and sort before ASCII ones.
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = (Collection)(new ArrayList(bytes.length));
        int length = bytes.length;
        int index = 0;


        while(index < length) {
            int value = bytes[index];
            byteValues.add(value);
            ++index;
        }

        List values = CollectionsKt.toMutableList(byteValues);
        // Passing size - 1 as high turns an empty list into a single leaf call on the range 0..-1.
        this.quickSort(values, 0, values.size() - 1);
        Pulse pulse = new Pulse();
        pulse.tick();
        pulse.beat();

    }

    /**
     * Calls tick and then beat on one new Pulse.
     */
    public final void touch() {
        Pulse pulse = new Pulse();
        pulse.tick();
        pulse.beat();
    }

    public final void sortAndMerge() {
        String text = "PROXIMITY_PAYCHECK_NEBULAR_CHARLOTTE";
        // Splits case-sensitively on lowercase "a" with no limit; with fewer than two pieces the
        // method does nothing.
        List words = CollectionsKt.toMutableList(StringsKt.split(text, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // An odd count puts the extra piece in the second half: 5 pieces give middle 2, with
            // halves of 2 and 3. The subList views are read by mergeSorted and must not be
            // structurally changed while it runs.
            int middle = size / 2;
            List firstMerge = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
            List secondMerge = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
            List combined = this.mergeSorted(firstMerge, secondMerge);
            ByteSortDriver driver;
            // The first and third branches assign driver and fall through to the shared call after
            // the if; the second branch returns early and so skips that call.
            if (Intrinsics.areEqual(combined, firstMerge)) {
                (new ByteSortDriver()).runCanonicalSort();
                (new Pulse()).beat();
                driver = new ByteSortDriver();
                driver.runCanonicalSort();
            } else if (Intrinsics.areEqual(combined, secondMerge)) {
                (new Pulse()).tick();
                driver = new ByteSortDriver();
                driver.runCanonicalSort();
                driver.runCanonicalSort();
                driver = new ByteSortDriver();
                driver.runCanonicalSort();
                driver.runCanonicalSort();
                Pulse pulse = new Pulse();
                pulse.tick();
                pulse.tock();
                return;
            } else {
                (new Pulse()).tick();
                driver = new ByteSortDriver();
            }

            driver.runCanonicalSort();
        }

    }

    /**
     * Runs runCanonicalSort twice on the same ByteSortDriver instance.
     */
    public final void warmUp() {
        ByteSortDriver driver = new ByteSortDriver();
        driver.runCanonicalSort();
        driver.runCanonicalSort();
    }

    /**
     * Holds no state; the public marker constructor only delegates to the private one so the
     * static field can be built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
