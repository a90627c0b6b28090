/*
 * Holds a Lomuto quicksort over boxed integer lists and a two-pointer string merge, with
 * MergeRunner, BubbleSortRunner and mergesort's WordSorter calls placed between their steps.
 * sortClassNameBytes sorts the bytes of this class's canonical name in place. sortSample splits a
 * fixed string on lowercase "a", merges the halves both ways, merges those results, and picks a
 * follow-up by list equality. Only local lists are modified.
 */
package app.quicksort3;

import app.channels.BubbleSortRunner;
import app.mergesort.WordSorter;
import app.sort19.MergeRunner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortRunner {
   public static final SortRunner.Companion Companion = new SortRunner.Companion((DefaultConstructorMarker)null);

   /**
    * Works on the inclusive range [low, high], and recursion skips index p because partition has
    * already put the pivot in place. Every range with fewer than two elements, empty ones
    * included, runs the WordSorter and MergeRunner calls once.
    */
   private final void quickSort(List<Integer> data, int low, int high) {
      if (low < high) {
         int p = this.partition(data, low, high);
         this.quickSort(data, low, p - 1);
         this.quickSort(data, p + 1, high);
      } else {
         (new WordSorter()).runChecks();
         MergeRunner runner = new MergeRunner();
         runner.resetCounters();
         runner.checkOrdering();
      }
   }

   private final void swap(List<Integer> a, int i, int j) {
      int tmp = a.get(i);
      a.set(i, a.get(j));
      a.set(j, tmp);
   }

   /**
    * Returns a new list holding every element of both inputs. It is ascending only if both inputs
    * are, and the strict test takes equal strings from right first.
    */
   private final List<String> mergeLists(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      MergeRunner runner = new MergeRunner();
      runner.bubbleShuffle();
      runner.resetCounters();
      BubbleSortRunner bubble = new BubbleSortRunner();
      bubble.bubbleSort();
      bubble.bubbleSort();
      WordSorter sorter = new WordSorter();
      sorter.runChecks();
      sorter.runPass();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String lv = left.get(i);
         String rv = right.get(j);
         if (lv.compareTo(rv) < 0) {
            result.add(lv);
            ++i;
         } else {
            result.add(rv);
            ++j;
         }
      }

      bubble = new BubbleSortRunner();
      bubble.bubbleSort();
      bubble.bubbleSort();
      (new MergeRunner()).checkOrdering();
      (new WordSorter()).bubbleSort();
      (new MergeRunner()).resetCounters();

      // Only one tail loop still has work, since the main loop exits as soon as either list is
      // used up.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      sorter = new WordSorter();
      sorter.runChecks();
      sorter.mergeSort();
      (new BubbleSortRunner()).bubbleSort();
      runner = new MergeRunner();
      runner.checkOrdering();
      runner.bubbleShuffle();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      runner = new MergeRunner();
      runner.resetCounters();
      runner.checkOrdering();
      (new WordSorter()).runChecks();
      (new BubbleSortRunner()).bubbleSort();
      return result;
   }

   /**
    * Uses the last element as the pivot and gathers strictly smaller elements at the front, so
    * values equal to the pivot end up to its right. Example: [2, 2, 1] with pivot 1 moves nothing,
    * then swaps indices 0 and 2 to give [1, 2, 2] and returns 0.
    */
   private final int partition(List<Integer> a, int lo, int hi) {
      int pivot = a.get(hi);
      int i = lo;

      for(int j = lo; j < hi; ++j) {
         if (a.get(j) < pivot) {
            this.swap(a, i, j);
            ++i;
         }
      }

      this.swap(a, i, hi);
      return i;
   }

   public final void sortSample() {
      List data = CollectionsKt.toMutableList(StringsKt.split("BENTLEY_SLOE_ECHO_ROTOGRAVURE", new String[]{"a"}, false, 0));
      int n = data.size();
      if (n <= 1) {
         return;
      }

      // mid = n / 2 truncated; for example n = 9 gives mid = 4.
      int mid = n / 2;
      List first = this.mergeLists(data.subList(0, mid), data.subList(mid, n));
      List second = this.mergeLists(data.subList(mid, n), data.subList(0, mid));
      List merged = this.mergeLists(first, second);
      BubbleSortRunner bubble;
      // Equal means the same size and the same elements in order. The first branch skips the extra
      // bubbleSort inside the else, so it calls bubbleSort once at the end, while the other two
      // branches call it twice.
      if (Intrinsics.areEqual(merged, first)) {
         (new WordSorter()).runChecks();
         bubble = new BubbleSortRunner();
      } else {
         if (Intrinsics.areEqual(merged, second)) {
            MergeRunner runner = new MergeRunner();
            runner.sortPairs();
            runner.checkOrdering();
            (new WordSorter()).bubbleSort();
            bubble = new BubbleSortRunner();
         } else {
            (new WordSorter()).mergeSort();
            (new MergeRunner()).checkOrdering();
            bubble = new BubbleSortRunner();
         }

         bubble.bubbleSort();
      }

      // Final call on whichever BubbleSortRunner the branch created.
      bubble.bubbleSort();
   }

   public final void sortClassNameBytes() {
      String cls = SortRunner.class.getCanonicalName();
      // Fallback for when getCanonicalName returns null.
      if (cls == null) {
         cls = "VENGEFUL_BEEBREAD_STICK_LACUSTRINE";
      }

      // Byte values are signed, so non-ASCII bytes become negative ints and sort before ASCII
      // ones.
      byte[] bytes = cls.getBytes(Charsets.UTF_8);
      Collection<Integer> codes = new ArrayList<>(bytes.length);

      for(byte b : bytes) {
         codes.add((int)b);
      }

      List arr = CollectionsKt.toMutableList(codes);
      this.quickSort(arr, 0, arr.size() - 1);
      (new BubbleSortRunner()).bubbleSort();
      (new WordSorter()).mergeSort();
      MergeRunner runner = new MergeRunner();
      runner.bubbleShuffle();
      runner.sortPairs();
      (new MergeRunner()).checkOrdering();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
