/*
 * Runs fixed sequences of sort helper calls. prime calls SortChecks and then IntQuickSorter, flush
 * calls QuickSorter, and reset insertion-sorts fresh random codes through SortPasses. Each call
 * makes new helper objects, so nothing carries over between calls.
 */
package app.sort11;

import app.mergesort3.IntQuickSorter;
import app.mergesort3.SortChecks;
import app.sorting16.QuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

import passes.SortPasses;

public final class SortPrimer {
  public static final Companion Companion = new Companion(null);

  public final void prime() {
    SortChecks check = new SortChecks();
    check.runMaimSort();
    IntQuickSorter quick = new IntQuickSorter();
    quick.sortClassNameBytes();
    quick.runSteps();
  }

  public final void flush() {
    QuickSorter core = new QuickSorter();
    core.bubbleSort();
    core.shuffleSort();
  }

  /**
   * Insertion sort of the 36 character codes of a fresh random UUID.
   */
  public final void reset() {
    SortPasses.insertionSort(SortPasses.randomCodes());
  }
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
