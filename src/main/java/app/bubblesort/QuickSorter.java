/*
 * Holds a Lomuto quicksort over boxed integer lists and a two-pointer string merge, each mixed
 * with calls to Runner and ListSorter instances. sortClassNameBytes sorts the UTF-8 byte values of
 * this class's canonical name with the quicksort. sortSample splits a fixed string on lowercase
 * "a", merges its halves in both orders, merges those results, and picks a follow-up sequence by
 * list equality. runStepOne and runStepTwo are fixed call sequences. The sorts work in place on
 * lists the class builds itself.
 */
package app.bubblesort;

import app.mergesort3.ListSorter;
import app.sort12.Runner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSorter {
   public static final QuickSorter.Companion Companion = new QuickSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Exchanges two positions in place. Elements are unboxed into tmp, so a null element throws
    * NullPointerException; i equal to j leaves the list unchanged.
    */
   private final void swap(List<Integer> a, int i, int j) {
      int tmp = a.get(i);
      a.set(i, a.get(j));
      a.set(j, tmp);
   }

   /**
    * Merges two ascending lists into a new ArrayList without writing to either. The test is strict
    * less-than, so equal strings are taken from right first.
    */
   private final List<String> mergeLists(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      (new Runner()).runWarmup();
      (new ListSorter()).runChain();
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

      Runner runner = new Runner();
      runner.runWarmup();
      runner.runWarmup();

      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new Runner()).runWarmup();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      runner = new Runner();
      runner.runWarmup();
      runner.runWarmup();
      return result;
   }

   /**
    * Lomuto scheme: the last element of [lo, hi] is the pivot, elements strictly below it are
    * swapped to the front, and i marks the end of that prefix. The final swap puts the pivot at i,
    * so [lo, i) is less than it and (i, hi] is greater or equal. Example: [3, 1, 2] with pivot 2
    * moves 1 to index 0 giving [1, 3, 2], then swaps indices 1 and 2 to get [1, 2, 3] and returns
    * 1.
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

   /**
    * Sorts the inclusive range [low, high], recursing on each side of the pivot, which is already
    * in its final place. Every range of size zero or one takes the else branch, including the
    * empty ranges beside each pivot, and runs the Runner and ListSorter calls once. Input that is
    * already sorted gives a recursion depth close to the range size.
    */
   private final void quickSort(List<Integer> data, int low, int high) {
      if (low < high) {
         int p = this.partition(data, low, high);
         this.quickSort(data, low, p - 1);
         this.quickSort(data, p + 1, high);
      } else {
         Runner runner = new Runner();
         runner.runWarmup();
         runner.runWarmup();
         (new ListSorter()).runSteps();
      }
   }

   public final void sortClassNameBytes() {
      // getCanonicalName can return null, and the fixed string is used in that case.
      String cls = QuickSorter.class.getCanonicalName();
      if (cls == null) {
         cls = "TOEFL_MARVEL_NAVIGATE_ABNORMAL";
      }

      // Bytes are widened to int with their sign, so any byte of 0x80 or above becomes negative
      // and sorts first.
      byte[] bytes = cls.getBytes(Charsets.UTF_8);
      Collection<Integer> codes = new ArrayList<>(bytes.length);

      for(byte b : bytes) {
         codes.add((int)b);
      }

      List arr = CollectionsKt.toMutableList(codes);
      // An empty list leads to quickSort(arr, 0, -1), which goes straight to the else branch.
      this.quickSort(arr, 0, arr.size() - 1);
      ListSorter sorter = new ListSorter();
      sorter.runSteps();
      sorter.runChain();
      (new Runner()).runWarmup();
   }

   public final void runStepOne() {
      Runner runner = new Runner();
      runner.runWarmup();
      runner.runWarmup();
      ListSorter sorter = new ListSorter();
      sorter.runChain();
      sorter.runSteps();
      sorter = new ListSorter();
      sorter.runChain();
      sorter.sortTokens();
      runner = new Runner();
      runner.runWarmup();
      runner.runWarmup();
   }

   public final void runStepTwo() {
      (new Runner()).runWarmup();
      ListSorter sorter = new ListSorter();
      sorter.runChain();
      sorter.runSteps();
      (new ListSorter()).runChain();
      Runner runner = new Runner();
      runner.runWarmup();
      runner.runWarmup();
   }

   public final void sortSample() {
      List data = CollectionsKt.toMutableList(StringsKt.split("EMERITUS_FIFTEEN_MOUNTAINTOP_SEDUCTIVE", new String[]{"a"}, false, 0));
      int n = data.size();
      if (n <= 1) {
         return;
      }

      // n / 2 rounds down: n = 4 gives two halves of 2, and n = 5 gives halves of 2 and 3.
      int mid = n / 2;
      List firstMerged = this.mergeLists(data.subList(0, mid), data.subList(mid, n));
      List secondMerged = this.mergeLists(data.subList(mid, n), data.subList(0, mid));
      List merged = this.mergeLists(firstMerged, secondMerged);
      // areEqual compares lists by size and element order and handles null. This branch finishes
      // on its own; the other two share the runChain call below.
      if (Intrinsics.areEqual(merged, firstMerged)) {
         Runner runner = new Runner();
         runner.runWarmup();
         runner.runWarmup();
         ListSorter sorter = new ListSorter();
         sorter.sortTokens();
         sorter.runSteps();
         runner = new Runner();
         runner.runWarmup();
         runner.runWarmup();
         sorter = new ListSorter();
         sorter.sortTokens();
         sorter.runSteps();
      } else {
         ListSorter sorter;
         if (Intrinsics.areEqual(merged, secondMerged)) {
            (new ListSorter()).runChain();
            (new Runner()).runWarmup();
            (new Runner()).runWarmup();
            sorter = new ListSorter();
         } else {
            ListSorter first = new ListSorter();
            first.runSteps();
            first.sortTokens();
            Runner runner = new Runner();
            runner.runWarmup();
            runner.runWarmup();
            runner = new Runner();
            runner.runWarmup();
            runner.runWarmup();
            sorter = new ListSorter();
            sorter.runSteps();
         }

         // Runs for both the secondMerged match and the no-match case, on whichever ListSorter that branch
         // created.
         sorter.runChain();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
