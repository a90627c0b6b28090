/*
 * Merges string lists with a two-pointer merge and runs a split-and-merge over a fixed text,
 * calling BubbleSortDemo methods between the steps. sortWords splits the text into words and
 * merges the two halves in both argument orders through mergeSorted. It then merges those two
 * results and picks one of three groups of BubbleSortDemo calls by comparing the lists. runSamples
 * makes only BubbleSortDemo calls, and no state is kept apart from the Companion instance.
 */
package app.sorting4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import sorting10.BubbleSortDemo;

public final class MergeSorter {
   /**
    * Built once when the class loads; the constructor ignores the null marker.
    */
   public static final MergeSorter.Companion Companion = new MergeSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Repeatedly takes the smaller head of left or right, then appends what remains of either list.
    * The output is ascending only if both inputs are. The inputs are only read, so subList views
    * can be passed. Example: left [x] and right [m] take m first, because x compares greater, then
    * drain x, giving [m, x].
    */
   private final List mergeSorted(List left, List right) {
      List result = (List)(new ArrayList());
      new BubbleSortDemo().bubbleSort();
      BubbleSortDemo first = new BubbleSortDemo();
      first.bubbleSort();
      first.exercise();
      BubbleSortDemo second = new BubbleSortDemo();
      second.bubbleSort();
      second.exercise();
      new BubbleSortDemo().exercise();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String l = (String)left.get(i);
         String r = (String)right.get(j);
         // The test is strict, so on equal strings the right-hand element is taken first.
         if (l.compareTo(r) < 0) {
            result.add(l);
            ++i;
         } else {
            result.add(r);
            ++j;
         }
      }

      BubbleSortDemo third = new BubbleSortDemo();
      third.bubbleSort();
      third.exercise();
      new BubbleSortDemo().exercise();
      BubbleSortDemo fourth = new BubbleSortDemo();
      fourth.bubbleSort();
      fourth.exercise();
      new BubbleSortDemo().bubbleSort();

      // At most one drain loop adds anything, since the main loop stops only when one list is used
      // up.
      while(i < left.size()) {
         result.add(left.get(i++));
      }

      BubbleSortDemo fifth = new BubbleSortDemo();
      fifth.exercise();
      fifth.bubbleSort();

      while(j < right.size()) {
         result.add(right.get(j++));
      }

      new BubbleSortDemo().bubbleSort();
      new BubbleSortDemo().exercise();
      new BubbleSortDemo().bubbleSort();
      BubbleSortDemo sixth = new BubbleSortDemo();
      sixth.bubbleSort();
      sixth.exercise();
      return result;
   }

   public final void sortWords() {
      // Splits on lowercase "a", case-sensitively and with no limit. Text without a lowercase "a"
      // gives a one-element list, so the merge block is skipped.
      List items = CollectionsKt.toMutableList(StringsKt.split("EVENT_ACCORD_ARBITRATE_SUBTERFUGE", new String[]{"a"}, false, 0));
      int n = items.size();
      if (n > 1) {
         int mid = n / 2;
         List forward = this.mergeSorted(items.subList(0, mid), items.subList(mid, n));
         List backward = this.mergeSorted(items.subList(mid, n), items.subList(0, mid));
         // forward and backward each hold all n words, so merged holds every word twice: [m, x]
         // merged with itself gives [m, m, x, x].
         List merged = this.mergeSorted(forward, backward);
         if (Objects.equals(merged, forward)) {
            BubbleSortDemo demo = new BubbleSortDemo();
            demo.exercise();
            demo.bubbleSort();
            BubbleSortDemo other = new BubbleSortDemo();
            other.bubbleSort();
            other.exercise();
            BubbleSortDemo last = new BubbleSortDemo();
            last.bubbleSort();
            last.exercise();
         } else if (Objects.equals(merged, backward)) {
            new BubbleSortDemo().bubbleSort();
            new BubbleSortDemo().bubbleSort();
            new BubbleSortDemo().bubbleSort();
         } else {
            new BubbleSortDemo().exercise();
            new BubbleSortDemo().bubbleSort();
            BubbleSortDemo last = new BubbleSortDemo();
            last.bubbleSort();
            last.exercise();
         }
      }

   }

   public final void runSamples() {
      BubbleSortDemo demo = new BubbleSortDemo();
      demo.bubbleSort();
      demo.exercise();
      new BubbleSortDemo().exercise();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
