/*
 * Runs a fixed sequence of sorter entry points from three other packages:
 * QuickSorter.selectionSortRandom, two ListMerger steps, two bubbleSort runs on one BubbleSorter,
 * and then QuickSorter.bubbleSortRandom, with no values passed between them.
 */
package app.quicksort5;

import app.merge4.ListMerger;
import app.sorting.bench.BubbleSorter;
import app.sorting.QuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortRunner {
   public static final SortRunner.Companion Companion = new SortRunner.Companion((DefaultConstructorMarker)null);

   public final void run() {
      (new QuickSorter()).selectionSortRandom();
      ListMerger merger = new ListMerger();
      merger.bubbleSort();
      merger.sortWords();
      BubbleSorter bubbleSorter = new BubbleSorter();
      bubbleSorter.bubbleSort();
      bubbleSorter.bubbleSort();
      (new QuickSorter()).bubbleSortRandom();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
