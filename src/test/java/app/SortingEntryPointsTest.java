/*
 * Calls each entry point on a new instance in its own test, so no state carries from one test to
 * the next, and a test passes when its calls return without throwing, since nothing is asserted.
 * Tests with several calls make them in sequence on one instance, so each later call starts from
 * whatever fields the earlier ones left, and the first exception stops the rest. The Robolectric
 * runner supplies a simulated Android framework for any platform classes the calls reach.
 */
package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each sorting entry point (AppLauncher.start, StartupRunner.runStartup and the suites and runners
 * nothing else calls) runs through without error. They sort private data and leave nothing to
 * see. Methods whose call trees never end in practical time are not called.
 */
@RunWith(RobolectricTestRunner.class)
public class SortingEntryPointsTest {

    /**
     * The whole launcher start path runs inside this one call; an exception anywhere in it fails
     * only this test.
     */
    @Test public void appLauncherStart() { new app.feed.AppLauncher().start(); }

    @Test public void startupRunnerRunStartup() { new app.core.StartupRunner().runStartup(); }

    @Test public void alphaSortSuite() { new alpha.SortSuite().sortWords(); }

    @Test public void multiQuickSorter() { new app.channels.MultiQuickSorter().sortPackageName(); }

    @Test public void stringMerger() { new app.misc.StringMerger().sortStrings(); }

    @Test public void runnerMergeSorter2() { new app.runner.MergeSorter2().sortPairs(); }

    @Test public void driftSorter() {
        app.runner2.DriftSorter s = new app.runner2.DriftSorter();
        s.sortClassName();
        s.sortWithStir();
        s.sortWithDrift();
    }

    /**
     * shift runs before any sort, so the three sorts after it start from the state shift leaves on
     * the instance.
     */
    @Test public void echoSorter() {
        app.runner2.EchoSorter s = new app.runner2.EchoSorter();
        s.shift();
        s.bubbleSort();
        s.sortClassName();
        s.sortClassNameWithEcho();
    }

    @Test public void spinSorter() {
        app.runner2.SpinSorter s = new app.runner2.SpinSorter();
        s.sortWithSpin();
        s.pulseOnce();
        s.sortWithCycle();
    }

    @Test public void stirSorter() { new app.runner2.StirSorter().bubbleSort(); }

    @Test public void toggleSorter() { new app.runner2.ToggleSorter().bubbleSort(); }

    @Test public void intSorter() {
        app.sort.ints.IntSorter s = new app.sort.ints.IntSorter();
        s.sortByClassName();
        s.sortByClassNameAlt();
        s.sortWords();
    }

    @Test public void sort12ArraySorter() {
        app.sort12.ArraySorter s = new app.sort12.ArraySorter();
        s.sortAndTag();
        s.sortSamples();
    }

    @Test public void sort12MergeSortRunner() { new app.sort12.MergeSortRunner().sortDeterrentWords(); }

    /**
     * runChecks runs on the instance only after both byte sorts have run on it, and sort comes
     * last.
     */
    @Test public void dualQuickSorter() {
        app.sort14.DualQuickSorter s = new app.sort14.DualQuickSorter();
        s.sortClassNameBytes();
        s.sortClassNameBytesAlt();
        s.runChecks();
        s.sort();
    }

    @Test public void sort19QuickSorter() { new app.sort19.QuickSorter().sortLeft(); }

    @Test public void pairwiseMergeSorter() { new app.sort21.PairwiseMergeSorter().sortWords(); }

    @Test public void sort6MergeSortRunner() { new app.sort6.MergeSortRunner().sortHalves(); }

    @Test public void quickMergeSorter() { new app.sorter.QuickMergeSorter().runMergeSort(); }

    @Test public void stringMergeSorterGroup() {
        app.sorting.StringMergeSorterGroup s = new app.sorting.StringMergeSorterGroup();
        s.runMergeSteps();
        s.sortStrings();
    }

    /**
     * Four sorts on one Wave instance; an exception in an early one means the later ones never run
     * in this test.
     */
    @Test public void wave() {
        app.sorting10.Wave s = new app.sorting10.Wave();
        s.sortCanonicalName();
        s.sortBytes();
        s.sortWords();
        s.sortNames();
    }

    @Test public void sorting15MergeSorter() {
        app.sorting15.MergeSorter s = new app.sorting15.MergeSorter();
        s.runMerge();
        s.sortStrings();
    }

    @Test public void sorting16MergeSortRunner() { new app.sorting16.MergeSortRunner().sortStrings(); }

    @Test public void stringMergeDemo() { new app.sorting9.StringMergeDemo().sortAndVerify(); }

    @Test public void listMerger() { new app.widget2.ListMerger().sortStrings(); }

    /**
     * runTwice starts from whatever runOnce left on the same instance.
     */
    @Test public void runWarmer() {
        sort.bench.RunWarmer s = new sort.bench.RunWarmer();
        s.runOnce();
        s.runTwice();
    }

    @Test public void mergeSortSuite() { new sortdemo.MergeSortSuite().sortWords(); }

    @Test public void sortingCounter() { new sorting.Counter().sortWords(); }

    @Test public void sortingMerger() { new sorting.Merger().sort(); }

    @Test public void mixedSorter() { new sorting3.MixedSorter().mergeSortStrings(); }

    /**
     * runTrace comes last, after the three sorts have run on the same instance.
     */
    @Test public void quickSortRunner() {
        sorting4.QuickSortRunner s = new sorting4.QuickSortRunner();
        s.sortClassNameBytes();
        s.sortBubbleBranching();
        s.sortBubble();
        s.runTrace();
    }
}
