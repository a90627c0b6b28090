/*
 * Merges string lists in ascending order, calling this package's imported WordSorter from tasks,
 * IntSorter, QuickSortDemo and QuickSortPartitioner between the merge phases. sortSample splits a
 * fixed string on lowercase "a", merges its halves in both orders, merges those results, and picks
 * one of three follow-up sequences by list equality. No state is kept between calls.
 */
package app.quicksort3;

import app.channels.QuickSortDemo;
import app.channels.QuickSortPartitioner;
import app.sort19.IntSorter;
import app.tasks.WordSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListMerger {
   public static final ListMerger.Companion Companion = new ListMerger.Companion((DefaultConstructorMarker)null);

   /**
    * Reads left and right without changing them and returns a new list of their combined size. The
    * output is ascending only when both inputs are, and ties take the right element first.
    */
   private final List<String> mergeLists(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      WordSorter sorter = new WordSorter();
      sorter.sortClassNameBytes();
      sorter.runWordTasks();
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

      (new QuickSortDemo()).bubbleSortRandom();
      (new IntSorter()).sortClassNameBytes();

      // Only this loop or the next one can have work, depending on which input ran out first in
      // the main loop.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new IntSorter()).sortClassNameBytes();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      QuickSortPartitioner partitioner = new QuickSortPartitioner();
      partitioner.runSort();
      partitioner.sortByClassName();
      return result;
   }

   public final void sortSample() {
      List data = CollectionsKt.toMutableList(StringsKt.split("PROLIX_CEMETERY_CHARIOT_DARKLE", new String[]{"a"}, false, 0));
      int n = data.size();
      if (n <= 1) {
         return;
      }

      // n = 6 gives mid = 3; for odd n the extra element goes to the second half.
      int mid = n / 2;
      List firstMerged = this.mergeLists(data.subList(0, mid), data.subList(mid, n));
      List secondMerged = this.mergeLists(data.subList(mid, n), data.subList(0, mid));
      List merged = this.mergeLists(firstMerged, secondMerged);
      // Lists are compared by size and element order. Each branch runs its own sequence, and all
      // three reach the end of the method.
      if (Intrinsics.areEqual(merged, firstMerged)) {
         (new QuickSortPartitioner()).runSort();
         (new QuickSortDemo()).sortClassNameBytesAlt();
      } else if (Intrinsics.areEqual(merged, secondMerged)) {
         WordSorter sorter = new WordSorter();
         sorter.sortSecondWords();
         sorter.runWordTasks();
         (new IntSorter()).sortClassNameBytes();
      } else {
         (new QuickSortPartitioner()).sortByClassName();
         (new IntSorter()).sortClassNameBytes();
         QuickSortDemo demo = new QuickSortDemo();
         demo.sortClassNameBytes();
         demo.sortClassNameBytesAlt();
         WordSorter sorter = new WordSorter();
         sorter.sortSecondWords();
         sorter.sortFirstWords();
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
