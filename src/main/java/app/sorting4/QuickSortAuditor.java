/*
 * Sorts the UTF-8 byte values of its own canonical name with a recursive Lomuto quicksort, then
 * calls methods on MergeSorter and sorting10.MergeTask. The MergeSorter imported here is the
 * app.tasks2 class, not the same-named class in this package. quickSort also calls
 * MergeTask.sortLists and MergeSorter.probe once for each range of zero or one element it reaches.
 * The sorted list is not kept.
 */
package app.sorting4;

import app.tasks2.MergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting10.MergeTask;

public final class QuickSortAuditor {
   public static final QuickSortAuditor.Companion Companion = new QuickSortAuditor.Companion((DefaultConstructorMarker)null);

   /**
    * Reads through intValue, so items must hold Numbers; the value moved into j is stored as a
    * boxed Integer.
    */
   private final void swap(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   /**
    * The pivot at p is final, so the recursion skips it; each empty or single-element range runs
    * the else branch.
    */
   private final void quickSort(List items, int start, int end) {
      if (start < end) {
         int p = this.partition(items, start, end);
         this.quickSort(items, start, p - 1);
         this.quickSort(items, p + 1, end);
      } else {
         new MergeTask().sortLists();
         new MergeSorter().probe();
      }

   }

   /**
    * Lomuto partition around items[end]: smaller elements move to the front, and the pivot lands
    * at the returned index. Equal elements stay to its right.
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

   public final void runSelfCheck() {
      // Sort the byte values of this class's name
      String name = QuickSortAuditor.class.getCanonicalName();
      if (name == null) {
         name = "GANTLET_BUTTONWEED_KAOLINITE_LECTURE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte it = bytes[index];
         codes.add((int)it);
      }

      List values = CollectionsKt.toMutableList(codes);
      // Passes size - 1 as an inclusive end, so an empty list passes -1 and hits the base case at
      // once.
      this.quickSort(values, 0, values.size() - 1);
      MergeSorter sorter = new MergeSorter();
      sorter.mergeSort();
      sorter.probe();
      MergeTask task = new MergeTask();
      task.sortLists();
      task.sortLists();
      MergeSorter lastSorter = new MergeSorter();
      lastSorter.bubbleSort();
      lastSorter.probe();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
