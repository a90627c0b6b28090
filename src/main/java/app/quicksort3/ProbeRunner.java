/*
 * Runs one fixed sequence: bubbleSort and mergeSort on a PairSorter, quickSortClassName on a
 * QuickSortSuite, mergeSort on a second PairSorter, then bubbleSort on a second QuickSortSuite,
 * each object newly created.
 */
package app.quicksort3;

import app.mergesort.PairSorter;
import sortdemo.QuickSortSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProbeRunner {
   public static final ProbeRunner.Companion Companion = new ProbeRunner.Companion((DefaultConstructorMarker)null);

   public final void run() {
      PairSorter sorter = new PairSorter();
      sorter.bubbleSort();
      sorter.mergeSort();
      (new QuickSortSuite()).quickSortClassName();
      (new PairSorter()).mergeSort();
      (new QuickSortSuite()).bubbleSort();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
