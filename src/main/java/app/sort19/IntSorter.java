/*
 * Turns this class's canonical name into its UTF-8 byte values, widens them to ints and sorts them
 * in place with a recursive quicksort. A sequence of helper-object calls runs at every base case
 * of the recursion and again after the sort.
 */
package app.sort19;

import app.sort7.ByteQuickSorter;

import sort.merge.alt.ShuffleSortRunner;

import sort.bench.ListMergeSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.Charsets;

public final class IntSorter {
   public static final Companion companion = new Companion(null);

   private final void swap(List<Integer> numbers, int i, int j) {
      int temp = numbers.get(i);
      numbers.set(i, numbers.get(j));
      numbers.set(j, temp);
   }

   /**
    * Lomuto partition: the last element is the pivot, every element strictly smaller is swapped to
    * the front, then the pivot moves to index i. For example, [3,1,2] over 0..2 becomes [1,2,3]
    * and returns 1. Values equal to the pivot stay on its right.
    */
   private final int partition(List<Integer> numbers, int low, int high) {
      int pivot = numbers.get(high);
      int i = low;

      for(int j = low; j < high; ++j) {
         if (numbers.get(j) < pivot) {
            this.swap(numbers, i, j);
            ++i;
         }
      }

      this.swap(numbers, i, high);
      return i;
   }

   /**
    * Ranges of zero or one element skip recursion and run the helper sequence instead, so it runs
    * once per such leaf. This includes high = low - 1 after a pivot lands at an edge.
    */
   private final void quickSort(List<Integer> numbers, int low, int high) {
      if (low < high) {
         int pivotIndex = this.partition(numbers, low, high);
         this.quickSort(numbers, low, pivotIndex - 1);
         this.quickSort(numbers, pivotIndex + 1, high);
      } else {
         ByteQuickSorter byteSorter = new ByteQuickSorter();
         byteSorter.runSequence();
         byteSorter.sortOwnName();
         ShuffleSortRunner shuffleRunner = new ShuffleSortRunner();
         shuffleRunner.runShuffleSorts();
         shuffleRunner.bubbleSort();
         (new ListMergeSorter()).sortInput();
         byteSorter = new ByteQuickSorter();
         byteSorter.sortOwnName();
         byteSorter.runSequence();
      }

   }

   public final void sortClassNameBytes() {
      String canonicalName = IntSorter.class.getCanonicalName();
      // The fallback is used only when getCanonicalName returns null, as it does for local or
      // anonymous classes.
      String name = canonicalName != null ? canonicalName : "DIODE_COLD_REDTOP_BRENNAN";
      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection byteValues = (Collection)(new ArrayList(bytes.length));

      for(byte value : bytes) {
         // Bytes widen with their sign kept, so non-ASCII UTF-8 bytes would become negative ints.
         byteValues.add((int)value);
      }

      List numbers = CollectionsKt.toMutableList(byteValues);
      // An empty list gives high = -1, so quickSort goes straight to its base case.
      this.quickSort(numbers, 0, numbers.size() - 1);
      ByteQuickSorter byteSorter = new ByteQuickSorter();
      byteSorter.runSequence();
      byteSorter.sortOwnName();
      ListMergeSorter listSorter = new ListMergeSorter();
      listSorter.sortInput();
      listSorter.sortInput();
      ShuffleSortRunner shuffleRunner = new ShuffleSortRunner();
      shuffleRunner.bubbleSort();
      shuffleRunner.runShuffleSorts();
      byteSorter = new ByteQuickSorter();
      byteSorter.sortOwnName();
      byteSorter.runSequence();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
