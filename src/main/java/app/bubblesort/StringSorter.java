/*
 * Merges string lists in ascending order, with calls to MergeSorter and QuickSortChecker from the
 * sorting16 package, SortDemo, and this package's SortRunner between the merge phases. sortSample
 * splits a fixed string on lowercase "a", merges the halves in both orders, merges those two
 * results, and picks a follow-up path by comparing the final list with each intermediate. Nothing
 * is stored between calls.
 */
package app.bubblesort;

import app.sort16.SortDemo;
import app.sorting16.MergeSorter;
import app.sorting16.QuickSortChecker;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringSorter {
   public static final StringSorter.Companion Companion = new StringSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Two-pointer merge into a new list; left and right are only read. The test is strict, so the
    * right element wins ties. Example: left [A, B], right [B] appends A, then right's B, then
    * left's B.
    */
   private final List<String> mergeLists(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      MergeSorter sorter = new MergeSorter();
      sorter.sortOwnName();
      sorter.sortStrings();
      (new SortDemo()).sortUuidBytesPairwise();
      (new SortRunner()).sortClassName();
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

      (new SortRunner()).sortClassName();
      QuickSortChecker checker = new QuickSortChecker();
      checker.sortByClassName();
      checker.runChecks();

      // Only this loop or the next one can have work, because the main loop ends once one side is
      // used up.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new MergeSorter()).sortSplitStrings();
      (new SortRunner()).mergeSortDemo();
      (new SortDemo()).sortUuidBytesAscending();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      (new QuickSortChecker()).runChecks();
      return result;
   }

   public final void sortSample() {
      List collection = CollectionsKt.toMutableList(StringsKt.split("KANGAROO_PORTICO_EVENTUAL_EMERY", new String[]{"a"}, false, 0));
      int n = collection.size();
      if (n <= 1) {
         return;
      }

      // The midpoint rounds down: n = 7 gives halves of 3 and 4 elements.
      int mid = n / 2;
      List firstMerged = this.mergeLists(collection.subList(0, mid), collection.subList(mid, n));
      List secondMerged = this.mergeLists(collection.subList(mid, n), collection.subList(0, mid));
      List merged = this.mergeLists(firstMerged, secondMerged);
      QuickSortChecker checker;
      // Equality here means the same size and equal elements in the same order.
      if (Intrinsics.areEqual(merged, firstMerged)) {
         MergeSorter sorter = new MergeSorter();
         sorter.sortOwnName();
         sorter.sortSplitStrings();
         (new SortDemo()).sortHalves();
         SortRunner runner = new SortRunner();
         runner.bubbleSort();
         runner.sortClassName();
         checker = new QuickSortChecker();
      } else {
         // A match on secondMerged returns early, so the final checker.sortByClassName is skipped on this
         // path.
         if (Intrinsics.areEqual(merged, secondMerged)) {
            (new QuickSortChecker()).sortByClassName();
            (new SortRunner()).sortClassName();
            SortDemo demo = new SortDemo();
            demo.sortUuidBytesAscending();
            demo.sortUuidBytesPairwise();
            return;
         }

         (new MergeSorter()).sortStrings();
         (new SortRunner()).mergeSortDemo();
         (new SortDemo()).sortUuidBytesPairwise();
         checker = new QuickSortChecker();
         checker.runChecks();
      }

      // Runs after the firstMerged branch and the no-match branch, each with its own QuickSortChecker.
      checker.sortByClassName();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
