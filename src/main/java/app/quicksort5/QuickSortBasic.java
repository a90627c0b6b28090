/*
 * Sorts the UTF-8 byte values of its class name in place with recursive Lomuto quicksort, then
 * calls fixed sequences of QuickSortMixer and Sorter steps, as the other public methods do. At
 * each empty or one-element range the recursion reaches, sortRange also runs sortByClassName2 and
 * sortHalves, so those steps are repeated more often for longer lists. runFirst, runOther and
 * runSecond only chain the helper calls in different orders.
 */
package app.quicksort5;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.merge4.Sorter;
import app.sorting10.QuickSortMixer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortBasic {
   public static final QuickSortBasic.Companion Companion = new QuickSortBasic.Companion((DefaultConstructorMarker)null);

   // Lomuto partition around the last element of the range.
   private final int partition(List<Integer> list, int low, int high) {
      // The pivot is the last element. For example, [5, 9, 7] gives pivot 7: the 5 self-swaps at
      // store 0, the 9 is skipped, and 7 is swapped into index 1, giving [5, 7, 9].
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
      // A range with low >= high is already sorted; the helper calls in the else branch run once
      // for each such leaf.
      if (low < high) {
         int pivotIndex = this.partition(list, low, high);
         this.sortRange(list, low, pivotIndex - 1);
         this.sortRange(list, pivotIndex + 1, high);
      } else {
         (new QuickSortMixer()).sortByClassName2();
         (new Sorter()).sortHalves();
      }

   }

   /**
    * Unboxes both elements, so a null element would throw NullPointerException.
    */
   private final void swap(List<Integer> list, int first, int second) {
      int value = list.get(first);
      list.set(first, list.get(second));
      list.set(second, value);
   }

   public final void run() {
      String canonicalName = QuickSortBasic.class.getCanonicalName();
      String name;
      if (canonicalName != null) {
         name = canonicalName;
      } else {
         name = "THEIST_SEDGE_LEASEHOLD";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      List codes = new ArrayList(bytes.length);
      for (byte b : bytes) {
         codes.add((int) b);
      }

      List values = CollectionsKt.toMutableList(codes);
      // The upper bound is inclusive, so an empty list passes -1 and goes straight to the leaf
      // branch.
      this.sortRange(values, 0, values.size() - 1);
      (new QuickSortMixer()).sortByClassName2();
      (new Sorter()).sortHalves();
      QuickSortMixer mixer = new QuickSortMixer();
      mixer.sortByClassName2();
      mixer.sortByClassName();
   }

   public final void runFirst() {
      QuickSortMixer mixer = new QuickSortMixer();
      mixer.bubbleSort();
      mixer.sortByClassName2();
      (new Sorter()).sortHalves();
   }

   public final void runOther() {
      Sorter sorter = new Sorter();
      sorter.sortHalves();
      sorter.sortHalves();
      QuickSortMixer mixer = new QuickSortMixer();
      mixer.sortByClassName2();
      mixer.sortByClassName();
   }

   public final void runSecond() {
      QuickSortMixer mixer = new QuickSortMixer();
      mixer.sortByClassName2();
      mixer.sortByClassName();
      (new Sorter()).sortHalves();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
