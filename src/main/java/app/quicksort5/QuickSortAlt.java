/*
 * Sorts the UTF-8 byte values of its own class name, or a fallback name when that is null, in
 * place with recursive Lomuto quicksort, and then calls sortClassNameBytes on QuickSorter. Every
 * empty or one-element range the recursion reaches also runs a QuickSorter probe and two
 * StringMergeSorter steps.
 */
package app.quicksort5;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.sort11.QuickSorter;
import app.sort4.StringMergeSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortAlt {
   public static final QuickSortAlt.Companion Companion = new QuickSortAlt.Companion((DefaultConstructorMarker)null);

   // Lomuto partition around the last element of the range.
   private final int partition(List<Integer> list, int low, int high) {
      // Elements equal to the pivot stay to its right, and the returned index is the pivot's final
      // position.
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

   private final void sortRange(List<Integer> list, int low, int high) {
      // Ranges with low >= high, including the empty ones beside a pivot at the end of a range, go
      // to the else branch, which runs once per such leaf.
      if (low < high) {
         int pivotIndex = this.partition(list, low, high);
         this.sortRange(list, low, pivotIndex - 1);
         this.sortRange(list, pivotIndex + 1, high);
      } else {
         (new QuickSorter()).probe();
         StringMergeSorter mergeSorter = new StringMergeSorter();
         mergeSorter.bubbleSortRandom();
         mergeSorter.mergeSort();
      }

   }

   private final void swap(List<Integer> list, int first, int second) {
      int value = list.get(first);
      list.set(first, list.get(second));
      list.set(second, value);
   }

   public final void run() {
      String canonicalName = QuickSortAlt.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "VANADIUM_LOGIC_MANTIC_MALE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // The upper bound is inclusive; for an empty list it is -1 and the call goes straight to the
      // else branch.
      this.sortRange(values, 0, values.size() - 1);
      (new QuickSorter()).sortClassNameBytes();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
