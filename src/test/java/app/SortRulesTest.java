/*
 * Each test names classes and a method and hands fixed inputs to call, which reaches private and
 * instance methods the same way through reflection. assertPartitions and assertMerges apply one
 * set of inputs and checks to every class they are given, and Counted lets a test see how many
 * comparisons, and so passes, a sort made.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The sort rules the routines rest on, called through reflection on inputs made here: the
 * partition step of quicksort, the two-list merge, the bubble sort, and the passes that stop
 * early. Only rule methods that start no further routines are called.
 */
public class SortRulesTest {

    /**
     * Takes the first declared method whose name and parameter count match, without checking
     * parameter types, opens it with setAccessible so private ones work, and builds a fresh
     * receiver through the no-argument constructor for instance methods. An int[] passed alone
     * stays one argument, since it is not an Object[]; no match ends in NoSuchMethodException.
     */
    private static Object call(Class<?> type, String name, Object... args) throws Exception {
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object target = Modifier.isStatic(m.getModifiers()) ? null : type.getDeclaredConstructor().newInstance();
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** Partitions [1, 8] of a list with the pivot value 4 three times, leaving index 0 and 9 alone. */
    private static void assertPartitions(Class<?> type, String name) throws Exception {
        List<Integer> list = new ArrayList<>(asList(9, 0, 4, 9, 1, 4, 7, 2, 4, 3));
        // The range is inclusive at both ends, so positions 1 to 8 hold 0, 4, 9, 1, 4, 7, 2, 4,
        // with three copies of the pivot value.
        int p = (Integer) call(type, name, list, 1, 8);
        assertEquals(4, (int) list.get(p));
        for (int i = 1; i < p; i++) assertTrue(list + " at " + i, list.get(i) < 4);
        for (int i = p + 1; i <= 8; i++) assertTrue(list + " at " + i, list.get(i) >= 4);
        assertEquals(9, (int) list.get(0));
        assertEquals(3, (int) list.get(9));
        // Sorting and comparing with the full sorted list proves the partition only moved values,
        // losing or duplicating none.
        list.sort(null);
        assertEquals(asList(0, 1, 2, 3, 4, 4, 4, 7, 9, 9), list);
    }

    @Test
    public void partitionPutsSmallerValuesLeftOfThePivotAndTheRestRight() throws Exception {
        assertPartitions(alpha.SortSuite.class, "partition");
        assertPartitions(app.channels.MultiQuickSorter.class, "partition");
        assertPartitions(sorting4.QuickSortRunnerKt.class, "partition");
    }

    /** The right list runs out first in one merge, the left one in the other. */
    private static void assertMerges(Class<?> type, String name) throws Exception {
        // Both lists hold a d and the result has two, so equal elements from each side are kept.
        assertEquals(asList("a", "b", "d", "d", "e", "f", "g"),
                call(type, name, asList("b", "d", "f", "g"), asList("a", "d", "e")));
        assertEquals(asList("a", "b", "c", "x"), call(type, name, asList("c"), asList("a", "b", "x")));
    }

    @Test
    public void mergeOfTwoSortedListsIsSortedAndKeepsEveryElement() throws Exception {
        assertMerges(app.sort18.SortHelper.class, "mergeLists");
        assertMerges(app.sort9.NameByteSorter.class, "mergeWords");
        assertMerges(app.sort9.StringMerger.class, "merge");
    }

    @Test
    public void bubbleSortSortsBothWays() throws Exception {
        int[] values = {5, 1, 4, 2, 8, 2};
        call(app.sorting8.BubbleSorter.class, "bubbleSort", values, false);
        assertArrayEquals(new int[] {1, 2, 2, 4, 5, 8}, values);
        // This call starts from ascending input, so it shows that true gives descending order
        // here; Spinner given the same true sorts ascending.
        call(app.sorting8.BubbleSorter.class, "bubbleSort", values, true);
        assertArrayEquals(new int[] {8, 5, 4, 2, 2, 1}, values);
        values = new int[] {3, 9, 1, 3, 0};
        call(app.spin.Spinner.class, "bubbleSort", values, true);
        assertArrayEquals(new int[] {0, 1, 3, 3, 9}, values);
    }

    /** Counts its comparisons, so the number of passes a bubble sort makes shows. */
    private static final class Counted implements Comparable<Counted> {
        /**
         * Static and shared by every instance, so it is set to zero just before the call it
         * measures.
         */
        static int comparisons;
        final int value;

        Counted(int value) { this.value = value; }

        @Override public int compareTo(Counted other) {
            comparisons++;
            return Integer.compare(value, other.value);
        }
    }

    @Test
    public void passesStopOnceAPassSwapsNothing() throws Exception {
        List<Counted> sorted = new ArrayList<>();
        for (int i = 0; i < 6; i++) sorted.add(new Counted(i));
        Counted.comparisons = 0;
        assertEquals(0, call(sorting3.Checker.class, "bubbleSort", sorted));
        // Six sorted items need five adjacent comparisons per pass; five in total means only one
        // pass ran.
        assertEquals(5, Counted.comparisons);

        assertEquals(0, call(steps.StepSorter.class, "sortSteps", new int[] {1, 2, 3, 4, 5}));
        int[] values = {2, 1, 3, 5, 4};
        // The first pass swaps 2 with 1 and 5 with 4, two swaps, yet the result is 1, so what is
        // counted is passes, not swaps.
        assertEquals(1, call(steps.StepSorter.class, "sortSteps", values));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, values);
    }
}
