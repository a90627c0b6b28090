/*
 * Sorts lists it builds itself. The UTF-8 bytes of its canonical name are put in order with an
 * in-place Lomuto quicksort. The pieces of a fixed string split on a letter are combined by
 * merging its halves. sortDeterrentWords merges the two halves in both orders and then merges the
 * two results. Leaves of quickSort and each phase of merge also call BubbleSorter2 and MergeSorter
 * methods on new objects, so those calls repeat with the recursion and with every merge.
 */
package app.sort12;

import app.merge5.BubbleSorter2;
import app.start.MergeSorter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSortRunner {
   public static final QuickSortRunner.Companion instance = new QuickSortRunner.Companion((DefaultConstructorMarker)null);

   /**
    * Sorts values[low..high] inclusive in place. A range with low >= high, including the empty
    * range 0..-1, is a leaf and runs the BubbleSorter2 calls instead.
    */
   private final void quickSort(List<Integer> values, int low, int high) {
      if(low < high) {
         // The pivot's index is final, and both halves exclude it, so each range shrinks.
         int pivotIndex = this.partition(values, low, high);
         this.quickSort(values, low, pivotIndex - 1);
         this.quickSort(values, pivotIndex + 1, high);
      } else {
         BubbleSorter2 sorter = new BubbleSorter2();
         sorter.sortPair();
         sorter.sortTriple();
      }

   }

   /**
    * Returns a new list built by repeatedly taking the smaller head element; left and right are
    * only read.
    */
   private final List<String> merge(List<String> left, List<String> right) {
      ArrayList result = new ArrayList();
      (new BubbleSorter2()).sortTriple();
      int leftIndex = 0;
      int rightIndex = 0;

      while(leftIndex < left.size() && rightIndex < right.size()) {
         // Strict < sends a tie to the right element first.
         if(((Comparable)left.get(leftIndex)).compareTo(right.get(rightIndex)) < 0) {
            result.add(left.get(leftIndex));
            ++leftIndex;
         } else {
            result.add(right.get(rightIndex));
            ++rightIndex;
         }
      }

      (new MergeSorter()).bubbleSort();

      // Only one of the two tail loops can add items, because the first loop stops when either
      // side runs out.
      while(leftIndex < left.size()) {
         result.add(left.get(leftIndex));
         ++leftIndex;
      }

      (new MergeSorter()).runPlan();
      (new BubbleSorter2()).bubbleSort();
      (new BubbleSorter2()).sortTriple();
      MergeSorter sorter = new MergeSorter();
      sorter.bubbleSort();
      sorter.runPlan();

      while(rightIndex < right.size()) {
         result.add(right.get(rightIndex));
         ++rightIndex;
      }

      MergeSorter secondSorter = new MergeSorter();
      secondSorter.sortOwnName();
      secondSorter.sortSplitWords();
      (new BubbleSorter2()).sortTriple();
      MergeSorter thirdSorter = new MergeSorter();
      thirdSorter.runPlan();
      thirdSorter.bubbleSort();
      return result;
   }

   // Lomuto partition around the last element of the range.
   private final int partition(List<Integer> values, int low, int high) {
      // storeIndex marks the end of the prefix that is smaller than the pivot, and low is reused
      // as the scanning index. Trace [3,1,2] with low 0 and high 2: the pivot is 2 and 3 is
      // skipped. Then 1 is swapped to index 0 and storeIndex becomes 1. The final swap gives
      // [1,2,3] and the method returns 1.
      int storeIndex = low;
      for(int pivot = values.get(high); low < high; ++low) {
         if(values.get(low) < pivot) {
            this.swap(values, storeIndex, low);
            ++storeIndex;
         }
      }

      // Puts the pivot right after the smaller prefix, which is its sorted place.
      this.swap(values, storeIndex, high);
      return storeIndex;
   }

   private final void swap(List<Integer> values, int first, int second) {
      int temp = values.get(first);
      values.set(first, values.get(second));
      values.set(second, Integer.valueOf(temp));
   }

   public final void sortDeterrentWords() {
      // Case-sensitive split on lowercase a with no limit, copied to a mutable list so that
      // subList views can be taken.
      List words = CollectionsKt.toMutableList(StringsKt.split("MIAMI_DEPORT_DETERRENT_AEROFOIL", new String[]{"a"}, false, 0));
      int size = words.size();
      // Fewer than two pieces cannot be halved, so the method returns early.
      if(size <= 1) {
         return;
      }

      // Odd sizes put the extra word in the tail: 3 words give head [0] and tail [1, 2].
      int middle = size / 2;
      // These are views into words; the Again lists repeat the same ranges so the second merge
      // takes the halves in reverse order.
      List head = words.subList(0, middle);
      List tail = words.subList(middle, size);
      List tailAgain = words.subList(middle, size);
      List headAgain = words.subList(0, middle);
      List forward = this.merge(head, tail);
      List backward = this.merge(tailAgain, headAgain);
      List combined = this.merge(forward, backward);
      // areEqual is null-safe List equality: the same size and equal elements in order.
      if(Intrinsics.areEqual(combined, forward)) {
         BubbleSorter2 bubbleSorter = new BubbleSorter2();
         bubbleSorter.bubbleSort();
         bubbleSorter.swapPass();
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.bubbleSort();
         mergeSorter.sortOwnName();
         (new MergeSorter()).bubbleSort();
         BubbleSorter2 finalSorter = new BubbleSorter2();
         finalSorter.swapPass();
      } else if(Intrinsics.areEqual(combined, backward)) {
         BubbleSorter2 bubbleSorter = new BubbleSorter2();
         bubbleSorter.sortPair();
         bubbleSorter.bubbleSort();
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.bubbleSort();
         mergeSorter.sortOwnName();
         MergeSorter secondMergeSorter = new MergeSorter();
         secondMergeSorter.bubbleSort();
         secondMergeSorter.sortOwnName();
         BubbleSorter2 finalSorter = new BubbleSorter2();
         finalSorter.bubbleSort();
         finalSorter.swapPass();
      } else {
         (new BubbleSorter2()).bubbleSort();
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.runPlan();
         mergeSorter.bubbleSort();
         BubbleSorter2 finalSorter = new BubbleSorter2();
         finalSorter.swapPass();
      }

   }

   public final void sortOwnNameBytes() {
      // The fallback applies only when the runtime reports no canonical name.
      String name = QuickSortRunner.class.getCanonicalName();
      if(name == null) {
         name = "SCREWBEAN_ULTIMATUM_TRANSITIVE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      // Each byte is sign-extended into an Integer.
      for(int index = 0; index < length; ++index) {
         codes.add(Integer.valueOf(bytes[index]));
      }

      List values = CollectionsKt.toMutableList(codes);
      // high is -1 for an empty name, which quickSort accepts as a leaf.
      int high = values.size() - 1;
      this.quickSort(values, 0, high);
      (new MergeSorter()).sortSplitWords();
      BubbleSorter2 bubbleSorter = new BubbleSorter2();
      bubbleSorter.sortTriple();
      bubbleSorter.sortPair();
      BubbleSorter2 secondBubbleSorter = new BubbleSorter2();
      secondBubbleSorter.sortTriple();
      secondBubbleSorter.sortPair();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortOwnName();
      mergeSorter.bubbleSort();
   }

   /**
    * No members; the public constructor ignores its marker and delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
