/*
 * Sorts the UTF-8 byte values of the class's canonical name in place with a Lomuto quicksort and
 * calls SortRunner.runAllSorts around it. The three public methods build the same list and differ
 * only in the variant used: runSelfCheck uses quickSortAlt, runSamples uses quickSort and
 * runShortSamples uses quickSortAltTwo. quickSort uses partitionAltTwo with swapAlt, quickSortAlt
 * uses partitionAlt with swapAltTwo, and quickSortAltTwo uses partition with swap. All three pairs
 * do the same steps. The sorted list is local and is dropped when each method returns.
 */
package app.sorting4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting6.SortRunner;

public final class PartitionSorter {
   /**
    * Built once when the class loads; the constructor ignores the null marker.
    */
   public static final PartitionSorter.Companion Companion = new PartitionSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Partitions the inclusive range start..end around its last element. Elements strictly below
    * the pivot move to the front, and the pivot is then swapped into slot i, which is returned.
    * Equal elements stay to its right. Example: [3, 1, 2] has pivot 2; only 1 moves, to index 0,
    * giving [1, 3, 2]; the final swap gives [1, 2, 3] and returns 1.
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

   /**
    * Reads through intValue, so the list must hold Numbers; the value moved into j is stored back
    * as a boxed Integer.
    */
   private final void swap(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   /**
    * Quicksort over the inclusive range start..end. The pivot at p is already in its final place,
    * so both recursive calls exclude it. Ranges of zero or one element take the else branch, so
    * the SortRunner calls run once per such range. An empty list also reaches the else branch,
    * because end is -1.
    */
   private final void quickSort(List items, int start, int end) {
      if (start < end) {
         int p = this.partitionAltTwo(items, start, end);
         this.quickSort(items, start, p - 1);
         this.quickSort(items, p + 1, end);
      } else {
         new SortRunner().runAllSorts();
         SortRunner runner = new SortRunner();
         runner.runAllSorts();
         runner.runAllSorts();
         new SortRunner().runAllSorts();
      }

   }

   /**
    * Same steps as partition, swapping through swapAltTwo; quickSortAlt calls it.
    */
   private final int partitionAlt(List items, int start, int end) {
      int pivot = ((Number)items.get(end)).intValue();
      int i = start;

      for(int j = start; j < end; ++j) {
         if (((Number)items.get(j)).intValue() < pivot) {
            this.swapAltTwo(items, i, j);
            ++i;
         }
      }

      this.swapAltTwo(items, i, end);
      return i;
   }

   /**
    * Same steps as partition, swapping through swapAlt; quickSort calls it.
    */
   private final int partitionAltTwo(List items, int start, int end) {
      int pivot = ((Number)items.get(end)).intValue();
      int i = start;

      for(int j = start; j < end; ++j) {
         if (((Number)items.get(j)).intValue() < pivot) {
            this.swapAlt(items, i, j);
            ++i;
         }
      }

      this.swapAlt(items, i, end);
      return i;
   }

   private final void swapAlt(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   private final void quickSortAlt(List items, int start, int end) {
      if (start < end) {
         int p = this.partitionAlt(items, start, end);
         this.quickSortAlt(items, start, p - 1);
         this.quickSortAlt(items, p + 1, end);
      } else {
         new SortRunner().runAllSorts();
      }

   }

   private final void quickSortAltTwo(List items, int start, int end) {
      if (start < end) {
         int p = this.partition(items, start, end);
         this.quickSortAltTwo(items, start, p - 1);
         this.quickSortAltTwo(items, p + 1, end);
      } else {
         new SortRunner().runAllSorts();
         new SortRunner().runAllSorts();
         SortRunner runner = new SortRunner();
         runner.runAllSorts();
         runner.runAllSorts();
         new SortRunner().runAllSorts();
      }

   }

   private final void swapAltTwo(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   public final void runSelfCheck() {
      // Sort the byte values of this class's name
      String name = PartitionSorter.class.getCanonicalName();
      if (name == null) {
         // Used only if getCanonicalName returns null.
         name = "ARYL_DABBLE_NIFTY_BRUSHWORK";
      }

      // Bytes are signed, so the int values range from -128 to 127, and non-ASCII characters give
      // negative codes.
      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte nameByte = bytes[index];
         codes.add((int)nameByte);
      }

      List values = CollectionsKt.toMutableList(codes);
      // end is size - 1 because the range is inclusive; an empty list passes -1 and goes straight
      // to the base case.
      this.quickSortAlt(values, 0, values.size() - 1);
      new SortRunner().runAllSorts();
   }

   public final void runSamples() {
      // Sort the byte values of this class's name
      String name = PartitionSorter.class.getCanonicalName();
      if (name == null) {
         name = "CARLTON_SUCCUBUS_BARTER_ROXBURY";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte nameByte = bytes[index];
         codes.add((int)nameByte);
      }

      List values = CollectionsKt.toMutableList(codes);
      this.quickSort(values, 0, values.size() - 1);
      new SortRunner().runAllSorts();
      new SortRunner().runAllSorts();
      SortRunner runner = new SortRunner();
      runner.runAllSorts();
      runner.runAllSorts();
   }

   public final void runShortSamples() {
      // Sort the byte values of this class's name
      String name = PartitionSorter.class.getCanonicalName();
      if (name == null) {
         name = "PARROTLIKE_INFRA_ELECTROLYTE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte nameByte = bytes[index];
         codes.add((int)nameByte);
      }

      List values = CollectionsKt.toMutableList(codes);
      this.quickSortAltTwo(values, 0, values.size() - 1);
      SortRunner runner = new SortRunner();
      runner.runAllSorts();
      runner.runAllSorts();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
