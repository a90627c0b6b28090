/*
 * Sorts the UTF-8 byte values of its own canonical name with a recursive Lomuto quicksort, then
 * makes a fixed series of QuickSortHelper calls. quickSort also creates three QuickSortHelper
 * instances and calls their demo methods at every range of zero or one element. runSamples skips
 * the sort and makes only QuickSortHelper calls. The sorted list is not kept.
 */
package app.sorting4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting10.QuickSortHelper;

public final class SortVerifier {
   public static final SortVerifier.Companion Companion = new SortVerifier.Companion((DefaultConstructorMarker)null);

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
    * The range start..end is inclusive; p is final after partitioning, so both recursive calls
    * exclude it. Every empty or single-element range runs the else branch.
    */
   private final void quickSort(List items, int start, int end) {
      if (start < end) {
         int p = this.partition(items, start, end);
         this.quickSort(items, start, p - 1);
         this.quickSort(items, p + 1, end);
      } else {
         QuickSortHelper first = new QuickSortHelper();
         first.runMergeSortDemo();
         first.runBubbleSortDemo();
         QuickSortHelper second = new QuickSortHelper();
         second.runBubbleSortDemo();
         second.runQuickSortDemo();
         QuickSortHelper third = new QuickSortHelper();
         third.runQuickSortDemo();
         third.runBubbleSortDemo();
      }

   }

   /**
    * Lomuto partition around items[end]. Duplicates of the pivot stay to its right, because the
    * test is strict. Example: [2, 2, 1] has pivot 1 and nothing smaller, so i stays 0; the final
    * swap gives [1, 2, 2] and returns 0.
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
      String name = SortVerifier.class.getCanonicalName();
      if (name == null) {
         // Used only if getCanonicalName returns null.
         name = "DIED_SPATIAL_CHORYZA_DAEMON";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte value = bytes[index];
         codes.add((int)value);
      }

      List values = CollectionsKt.toMutableList(codes);
      // An empty list passes end -1 and goes straight to the base case.
      this.quickSort(values, 0, values.size() - 1);
      new QuickSortHelper().runBubbleSortDemo();
      QuickSortHelper helper = new QuickSortHelper();
      helper.runMergeSortDemo();
      helper.runQuickSortDemo();
      new QuickSortHelper().runMergeSortAltDemo();
      QuickSortHelper lastHelper = new QuickSortHelper();
      lastHelper.runMergeSortAltDemo();
      lastHelper.runQuickSortDemo();
   }

   public final void runSamples() {
      new QuickSortHelper().runBubbleSortDemo();
      new QuickSortHelper().runQuickSortDemo();
      QuickSortHelper helper = new QuickSortHelper();
      helper.runQuickSortDemo();
      helper.runBubbleSortDemo();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
