/*
 * Sorts the UTF-8 byte values of its own canonical name with a recursive Lomuto quicksort and
 * calls methods on sorting9.QuickSorter. That class is named in full because it shares this
 * class's simple name. runSelfCheck runs the sort and then a fixed set of those calls, while
 * sortSamples makes only sorting9 calls. quickSort also calls quickSortSelfBytes and
 * bubbleSortShuffled on a new sorting9 instance at each range of zero or one element.
 */
package app.sorting4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter {
   public static final QuickSorter.Companion Companion = new QuickSorter.Companion((DefaultConstructorMarker)null);

   /**
    * The range is inclusive and p is final after partitioning, so the recursion skips it; empty or
    * single-element ranges take the else branch.
    */
   private final void quickSort(List items, int start, int end) {
      if (start < end) {
         int p = this.partition(items, start, end);
         this.quickSort(items, start, p - 1);
         this.quickSort(items, p + 1, end);
      } else {
         sorting9.QuickSorter sorter = new sorting9.QuickSorter();
         sorter.quickSortSelfBytes();
         sorter.bubbleSortShuffled();
      }

   }

   /**
    * Elements strictly below items[end] move to the front; the pivot then goes to index i, which
    * is returned, with equal values to its right.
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

   /**
    * Reads through intValue, so items must hold Numbers; the value moved into j is stored as a
    * boxed Integer.
    */
   private final void swap(List items, int i, int j) {
      int temp = ((Number)items.get(i)).intValue();
      items.set(i, items.get(j));
      items.set(j, temp);
   }

   public final void sortSamples() {
      sorting9.QuickSorter first = new sorting9.QuickSorter();
      first.quickSortSelfBytesAlt();
      first.bubbleSortShuffled();
      sorting9.QuickSorter second = new sorting9.QuickSorter();
      second.bubbleSortShuffled2();
      second.quickSortSelfBytesAlt();
      new sorting9.QuickSorter().bubbleSortShuffled2();
   }

   public final void runSelfCheck() {
      // Sort the byte values of this class's name
      String name = QuickSorter.class.getCanonicalName();
      if (name == null) {
         // Used only if getCanonicalName returns null.
         name = "COMMENTARY_STOPWATCH_RASA";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Collection codes = (Collection)(new ArrayList(bytes.length));
      int index = 0;

      for(int count = bytes.length; index < count; ++index) {
         byte it = bytes[index];
         codes.add((int)it);
      }

      List values = CollectionsKt.toMutableList(codes);
      // size - 1 is the last index because the range is inclusive; an empty list gives -1.
      this.quickSort(values, 0, values.size() - 1);
      new sorting9.QuickSorter().quickSortSelfBytes();
      sorting9.QuickSorter sorter = new sorting9.QuickSorter();
      sorter.quickSortSelfBytes();
      sorter.bubbleSortShuffled();
      new sorting9.QuickSorter().bubbleSortShuffled2();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
