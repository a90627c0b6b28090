/*
 * Sorts the UTF-8 byte values of its class name, or a fallback name, in place with recursive
 * Lomuto quicksort in two paired forms. run goes through sortRange, which partitions with
 * partitionAlt and swapAlt. runAlt goes through sortRangeAlt, which partitions with partition and
 * swap. Both pairs reorder the list the same way. Each empty or one-element range either recursion
 * reaches runs several SwapSorter.bubbleSortRandom calls, and both public methods end with more of
 * them.
 */
package app.quicksort5;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.merge.SwapSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortVariant {
   public static final QuickSortVariant.Companion Companion = new QuickSortVariant.Companion((DefaultConstructorMarker)null);

   // Lomuto partition around the last element of the range.
   private final int partition(List<Integer> list, int low, int high) {
      // Values strictly below the pivot are swapped to the front, and store counts them, so it
      // ends as the pivot's final index. For [2, 2, 1] the pivot is 1 and nothing is smaller, so
      // the final swap gives [1, 2, 2] and returns 0.
      int pivot = list.get(high);
      int store = low;

      for(int index = low; index < high; ++index) {
         if (list.get(index) < pivot) {
            this.swap(list, store, index);
            ++store;
         }
      }

      this.swap(list, store, high);
      return store;
   }

   /**
    * Same algorithm as partition, swapping through swapAlt.
    */
   private final int partitionAlt(List<Integer> list, int low, int high) {
      int pivot = list.get(high);
      int store = low;

      for(int index = low; index < high; ++index) {
         if (list.get(index) < pivot) {
            this.swapAlt(list, store, index);
            ++store;
         }
      }

      this.swapAlt(list, store, high);
      return store;
   }

   /**
    * The pivot is already in its final place, so both recursive calls exclude it. This recursion
    * pairs with partitionAlt, not partition.
    */
   private final void sortRange(List<Integer> list, int low, int high) {
      // low >= high marks a leaf, either one element or an empty range beside the pivot; the else
      // branch runs at each leaf.
      if (low < high) {
         int pivotIndex = this.partitionAlt(list, low, high);
         this.sortRange(list, low, pivotIndex - 1);
         this.sortRange(list, pivotIndex + 1, high);
      } else {
         (new SwapSorter()).bubbleSortRandom();
         (new SwapSorter()).bubbleSortRandom();
      }

   }

   /**
    * Mirror of sortRange that partitions with partition and runs four bubbleSortRandom calls per
    * leaf.
    */
   private final void sortRangeAlt(List<Integer> list, int low, int high) {
      if (low < high) {
         int pivotIndex = this.partition(list, low, high);
         this.sortRangeAlt(list, low, pivotIndex - 1);
         this.sortRangeAlt(list, pivotIndex + 1, high);
      } else {
         SwapSorter sorter = new SwapSorter();
         sorter.bubbleSortRandom();
         sorter.bubbleSortRandom();
         (new SwapSorter()).bubbleSortRandom();
         (new SwapSorter()).bubbleSortRandom();
      }

   }

   private final void swap(List<Integer> list, int first, int second) {
      int value = list.get(first);
      list.set(first, list.get(second));
      list.set(second, value);
   }

   private final void swapAlt(List<Integer> list, int first, int second) {
      int value = list.get(first);
      list.set(first, list.get(second));
      list.set(second, value);
   }

   public final void run() {
      String canonicalName = QuickSortVariant.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "HITCH_BLENHEIM_TRAMPLE_BOSPORUS";
      }

      // Each byte is widened to int with its sign, so ASCII codes stay between 0 and 127.
      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // The bounds are inclusive, so an empty list passes high -1 and goes straight to the leaf
      // branch.
      this.sortRange(values, 0, values.size() - 1);
      SwapSorter sorter = new SwapSorter();
      sorter.bubbleSortRandom();
      sorter.bubbleSortRandom();
      (new SwapSorter()).bubbleSortRandom();
   }

   public final void runAlt() {
      String canonicalName = QuickSortVariant.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "RELAX_TURRET_WELL";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // Reorders values exactly as run does, reaching the same leaves but making more SwapSorter
      // calls at each one.
      this.sortRangeAlt(values, 0, values.size() - 1);
      (new SwapSorter()).bubbleSortRandom();
      SwapSorter sorter = new SwapSorter();
      sorter.bubbleSortRandom();
      sorter.bubbleSortRandom();
      (new SwapSorter()).bubbleSortRandom();
      (new SwapSorter()).bubbleSortRandom();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
