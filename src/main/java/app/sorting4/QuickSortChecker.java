/*
 * Sorts the UTF-8 byte values of its own canonical name with a recursive Lomuto quicksort. It then
 * makes a fixed series of calls on BubbleSortDemo, SortBenchmark, SortChecker and the sorting6
 * QuickSorter. quickSort also makes its own set of these calls each time it reaches a range of
 * zero or one element. The sorted list is not kept or returned.
 */
package app.sorting4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting10.BubbleSortDemo;
import sorting6.QuickSorter;
import sorting6.SortBenchmark;
import sorting6.SortChecker;

public final class QuickSortChecker {
   public static final QuickSortChecker.Companion Companion = new QuickSortChecker.Companion((DefaultConstructorMarker)null);

   /**
    * Reads through intValue, so the list must hold Numbers; the value moved into j is stored as a
    * boxed Integer.
    */
   private final void swap(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   /**
    * Inclusive range; p is final after partitioning, so both halves exclude it.
    */
   private final void quickSort(List items, int start, int end) {
      if (start < end) {
         int p = this.partition(items, start, end);
         this.quickSort(items, start, p - 1);
         this.quickSort(items, p + 1, end);
      } else {
         BubbleSortDemo demo = new BubbleSortDemo();
         demo.bubbleSort();
         demo.exercise();
         new SortBenchmark().sortOwnName();
         // This QuickSorter is the sorting6 class, not the one in this package.
         QuickSorter sorter = new QuickSorter();
         sorter.bubbleSort();
         sorter.mergeSort();
      }

   }

   /**
    * Example: [5, 9, 4, 7] has pivot 7. 5 stays at index 0 and 9 is skipped. 4 swaps with 9,
    * giving [5, 4, 9, 7]. The final swap gives [5, 4, 7, 9] and returns 2.
    */
   private final int partition(List items, int start, int end) {
      int pivot = ((Number)items.get(end)).intValue();
      int i = start;

      for(int j = start; j < end; ++j) {
         if (((Number)items.get(j)).intValue() < pivot) {
            this.swap(items, i, j);
            ++i;
         }
      }

      this.swap(items, i, end);
      return i;
   }

   public final void runSelfCheck() {
      // Sort the byte values of this class's name
      String name = QuickSortChecker.class.getCanonicalName();
      if (name == null) {
         // Used only if getCanonicalName returns null.
         name = "ACKLEY_OGRE_SYSTEMIC_APOSTASY";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte value = bytes[index];
         codes.add((int)value);
      }

      List values = CollectionsKt.toMutableList(codes);
      // The inclusive end of size - 1 makes an empty list pass -1, which goes straight to the base
      // case.
      this.quickSort(values, 0, values.size() - 1);
      BubbleSortDemo demo = new BubbleSortDemo();
      demo.exercise();
      demo.bubbleSort();
      new SortBenchmark().runIndexChecks();
      new SortChecker().runSortChecks();
      new QuickSorter().quickSort();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
