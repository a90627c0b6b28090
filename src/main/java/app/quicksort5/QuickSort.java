/*
 * Sorts the UTF-8 byte values of a class name or a random UUID in place with recursive Lomuto
 * quicksort, and drives a number of QuickSorter entry points. run, runThird and runFourth turn a
 * string into a mutable list of int codes and pass it to sortRange or sortRangeAlt. Those
 * partition through partition or partitionAlt and swap through swap or swapAlt, and the paired
 * versions reorder the list the same way. Every empty or one-element range that the recursion
 * reaches triggers extra QuickSorter calls, so their number grows with the list. runAlt and
 * runWithPlaceholder only call QuickSorter methods.
 */
package app.quicksort5;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.merge.QuickSorter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSort {
   public static final QuickSort.Companion Companion = new QuickSort.Companion((DefaultConstructorMarker)null);

   // Lomuto partition around the last element of the range.
   private final int partition(List<Integer> list, int low, int high) {
      // Only elements strictly less than the pivot move left, so duplicates of the pivot end up on
      // its right. For example, [3, 1, 2] with low 0 and high 2 has pivot 2: the 1 is swapped to
      // index 0, store becomes 1, and the final swap gives [1, 2, 3] and returns 1.
      int pivot = list.get(high);
      int store = low;

      for(int index = low; index < high; ++index) {
         if (list.get(index) < pivot) {
            this.swap(list, store, index);
            ++store;
         }
      }

      // Places the pivot between the two groups. Everything before store is smaller and everything
      // after is at least the pivot, so store is the pivot's final index.
      this.swap(list, store, high);
      return store;
   }

   /**
    * Identical to partition except that it swaps through swapAlt.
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
    * Sorts list[low..high] inclusive in place. Already-ordered input always leaves the pivot at
    * high, so the recursion goes one level deeper per element.
    */
   private final void sortRange(List<Integer> list, int low, int high) {
      // low >= high covers a single element and the empty ranges beside a pivot at either end,
      // including low 0 and high -1 for an empty list. The else branch runs once at each such
      // leaf.
      if (low < high) {
         int pivotIndex = this.partition(list, low, high);
         this.sortRange(list, low, pivotIndex - 1);
         this.sortRange(list, pivotIndex + 1, high);
      } else {
         (new QuickSorter()).bubbleSortRandom();
         QuickSorter sorter = new QuickSorter();
         sorter.bubbleSortRandom();
         sorter.runQuickSortOnClassName();
      }

   }

   /**
    * Same recursion as sortRange, but it partitions through partitionAlt and makes a different set
    * of QuickSorter calls at each leaf.
    */
   private final void sortRangeAlt(List<Integer> list, int low, int high) {
      if (low < high) {
         int pivotIndex = this.partitionAlt(list, low, high);
         this.sortRangeAlt(list, low, pivotIndex - 1);
         this.sortRangeAlt(list, pivotIndex + 1, high);
      } else {
         (new QuickSorter()).runQuickSortOnClassName();
         QuickSorter sorter = new QuickSorter();
         sorter.runPlaceholder();
         sorter.runQuickSortOnClassName();
      }

   }

   /**
    * Swaps two positions through get and set. Unboxing to int throws NullPointerException on a
    * null element, and the lists built in this class hold none.
    */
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
      // getCanonicalName returns null for local or anonymous classes; in that case the fixed
      // fallback name is sorted instead.
      String canonicalName = QuickSort.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "AGRARIAN_IMPROVISATION_SELWYN_JEALOUS";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         // The cast keeps the byte's sign, so any byte of a multi-byte UTF-8 sequence becomes
         // negative and sorts before ASCII codes.
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // high is size - 1 because sortRange takes an inclusive upper bound.
      this.sortRange(values, 0, values.size() - 1);
      QuickSorter firstSorter = new QuickSorter();
      firstSorter.runQuickSortList();
      firstSorter.bubbleSortRandom();
      QuickSorter secondSorter = new QuickSorter();
      secondSorter.bubbleSortRandom();
      secondSorter.runQuickSortOnClassName();
      QuickSorter thirdSorter = new QuickSorter();
      thirdSorter.runQuickSortList();
      thirdSorter.bubbleSortRandom();
      (new QuickSorter()).runQuickSortOnClassName();
   }

   public final void runAlt() {
      (new QuickSorter()).bubbleSortRandom();
      QuickSorter sorter = new QuickSorter();
      sorter.runQuickSortList();
      sorter.bubbleSortRandom();
      (new QuickSorter()).runQuickSortList();
      (new QuickSorter()).runQuickSortOnClassName();
   }

   public final void runWithPlaceholder() {
      (new QuickSorter()).runQuickSortList();
      (new QuickSorter()).bubbleSortRandom();
      (new QuickSorter()).runPlaceholder();
      QuickSorter sorter = new QuickSorter();
      sorter.runQuickSortOnClassName();
      sorter.runPlaceholder();
   }

   /**
    * Quicksorts the 36 character codes of a random UUID with the same Lomuto scheme as run().
    */
   public final void runThird() {
      // The UUID's hex digits and hyphens are all ASCII, so every code is positive.
      byte[] bytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
      List<Integer> values = new ArrayList<>(bytes.length);
      for (byte b : bytes) {
         values.add((int) b);
      }

      this.sortRange(values, 0, values.size() - 1);
   }
   public final void runFourth() {
      String canonicalName = QuickSort.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "STENCIL_DIETARY_MILWAUKEE_REMISSION";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // Uses the Alt recursion and partition; the resulting order matches that of run.
      this.sortRangeAlt(values, 0, values.size() - 1);
      (new QuickSorter()).runQuickSortList();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
