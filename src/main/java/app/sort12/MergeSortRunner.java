/*
 * Sorts small lists that the class builds itself: the UTF-8 bytes of its own canonical name are
 * quick-sorted in place, and the pieces of a fixed string split on a letter are merged pairwise.
 * Each public byte method uses one of two recursive quicksorts, and each of those calls the other
 * pair's partition and swap helpers. Both partitions use the same Lomuto scheme, so the two sorts
 * produce the same order. Every base case of the recursion, and each phase of merge, also calls
 * SortDemo methods on new objects, so those calls repeat once per recursion leaf and once per
 * merge. No state is kept between calls apart from the static Companion instance.
 */
package app.sort12;

import app.layout.SortDemo;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MergeSortRunner {
   /**
    * Static holder of an empty Companion, built with a null marker that its constructor ignores.
    */
   public static final MergeSortRunner.Companion instance = new MergeSortRunner.Companion((DefaultConstructorMarker)null);

   /**
    * Exchanges two slots of a mutable list through set; both indices must be in range or get and
    * set throw.
    */
   private final void swapC(List<Integer> values, int first, int second) {
      int temp = values.get(first);
      values.set(first, values.get(second));
      values.set(second, Integer.valueOf(temp));
   }

   /**
    * Sorts values[low..high] inclusive in place. A range with low >= high is a leaf, which
    * includes the range 0..-1 of an empty list. A leaf stops recursing and runs the SortDemo calls
    * instead, so they fire once for every leaf.
    */
   private final void quickSortC(List<Integer> values, int low, int high) {
      if(low < high) {
         // The pivot lands at its final index and both recursive calls exclude it, so every range
         // shrinks by at least one and the recursion ends. An already sorted list still recurses
         // to a depth of n.
         int pivotIndex = this.partitionD(values, low, high);
         this.quickSortC(values, low, pivotIndex - 1);
         this.quickSortC(values, pivotIndex + 1, high);
      } else {
         SortDemo demo = new SortDemo();
         demo.bubbleSort();
         demo.sortClassNameBytes();
         (new SortDemo()).sortWordsFromString();
      }

   }

   private final void swapD(List<Integer> values, int first, int second) {
      int temp = values.get(first);
      values.set(first, values.get(second));
      values.set(second, Integer.valueOf(temp));
   }

   /**
    * Same in-place sort as quickSortC, but it partitions with partitionC and runs a different
    * SortDemo sequence at each leaf.
    */
   private final void quickSortD(List<Integer> values, int low, int high) {
      if(low < high) {
         int pivotIndex = this.partitionC(values, low, high);
         this.quickSortD(values, low, pivotIndex - 1);
         this.quickSortD(values, pivotIndex + 1, high);
      } else {
         SortDemo demo = new SortDemo();
         demo.sortClassNameBytes();
         demo.sortWordsFromString();
         (new SortDemo()).sortWordsFromString();
         SortDemo secondDemo = new SortDemo();
         secondDemo.sortClassNameBytes();
         secondDemo.bubbleSort();
      }

   }

   // Lomuto partition around the last element of the range.
   private final int partitionC(List<Integer> values, int low, int high) {
      // low doubles as the store index, so everything before it is smaller than the pivot. Trace
      // [3,1,2] with low 0 and high 2: the pivot is 2 and 3 stays put. Then 1 is swapped to index
      // 0 and low becomes 1. The final swap gives [1,2,3] and the method returns 1.
      int pivot = values.get(high);
      int index = low;

      while(index < high) {
         // Strict < leaves elements equal to the pivot on the right side.
         if(values.get(index) < pivot) {
            this.swapD(values, low, index);
            ++low;
         }

         ++index;
      }

      // Moves the pivot from high into the first slot that does not hold a smaller value, which is
      // its sorted position.
      this.swapD(values, low, high);
      return low;
   }

   /**
    * Same Lomuto partition as partitionC, but it swaps with swapC.
    */
   private final int partitionD(List<Integer> values, int low, int high) {
      int pivot = values.get(high);
      int index = low;

      while(index < high) {
         if(values.get(index) < pivot) {
            this.swapC(values, low, index);
            ++low;
         }

         ++index;
      }

      this.swapC(values, low, high);
      return low;
   }

   /**
    * Builds a new list by repeatedly taking the smaller head element of left or right; the inputs
    * are only read. The SortDemo calls scattered through the method are passed none of these
    * lists.
    */
   private final List<String> merge(List<String> left, List<String> right) {
      ArrayList result = new ArrayList();
      (new SortDemo()).sortWordsFromString();
      (new SortDemo()).sortClassNameBytes();
      (new SortDemo()).bubbleSort();
      SortDemo demo = new SortDemo();
      demo.sortClassNameBytes();
      demo.sortWordsFromString();
      int leftIndex = 0;
      int rightIndex = 0;

      while(leftIndex < left.size() && rightIndex < right.size()) {
         // Takes the left element only when it is strictly smaller, so a tie goes to the right
         // element first. Example: left [b] and right [b, c] give right's b, then left's b, then
         // c.
         if(((Comparable)left.get(leftIndex)).compareTo(right.get(rightIndex)) < 0) {
            result.add(left.get(leftIndex));
            ++leftIndex;
         } else {
            result.add(right.get(rightIndex));
            ++rightIndex;
         }
      }

      SortDemo afterLoopDemo = new SortDemo();
      afterLoopDemo.sortWordsFromString();
      afterLoopDemo.bubbleSort();
      (new SortDemo()).bubbleSort();
      SortDemo secondDemo = new SortDemo();
      secondDemo.sortWordsFromString();
      secondDemo.sortClassNameBytes();
      SortDemo thirdDemo = new SortDemo();
      thirdDemo.bubbleSort();
      thirdDemo.sortClassNameBytes();

      // At most one of the two tail loops adds anything, because the first loop stops as soon as
      // one side runs out.
      while(leftIndex < left.size()) {
         result.add(left.get(leftIndex));
         ++leftIndex;
      }

      (new SortDemo()).sortWordsFromString();
      (new SortDemo()).bubbleSort();

      while(rightIndex < right.size()) {
         result.add(right.get(rightIndex));
         ++rightIndex;
      }

      (new SortDemo()).bubbleSort();
      SortDemo fourthDemo = new SortDemo();
      fourthDemo.sortClassNameBytes();
      fourthDemo.sortWordsFromString();
      SortDemo fifthDemo = new SortDemo();
      fifthDemo.bubbleSort();
      fifthDemo.sortWordsFromString();
      (new SortDemo()).bubbleSort();
      return result;
   }

   public final void sortDeterrentWords() {
      // Splits case-sensitively on lowercase a with no limit (0), then copies the pieces into a
      // mutable list so that subList views can be taken.
      List words = CollectionsKt.toMutableList(StringsKt.split("PIGMENTATION_TUNDRA_INJUNCT", new String[]{"a"}, false, 0));
      int size = words.size();
      // With fewer than two pieces there is nothing to halve, so the method returns before any
      // merging.
      if(size <= 1) {
         return;
      }

      // Integer division puts the extra element in the tail: 5 words give head 0..1 and tail 2..4.
      int middle = size / 2;
      // All four are views into words, not copies; headAgain and tailAgain cover the same ranges
      // as head and tail.
      List head = words.subList(0, middle);
      List tail = words.subList(middle, size);
      List tailAgain = words.subList(middle, size);
      List headAgain = words.subList(0, middle);
      List forward = this.merge(head, tail);
      List backward = this.merge(tailAgain, headAgain);
      // Merges the two merged lists, so combined holds every element of both.
      List combined = this.merge(forward, backward);
      // areEqual is a null-safe equals, which for lists compares size and elements in order.
      if(Intrinsics.areEqual(combined, forward)) {
         SortDemo demo = new SortDemo();
         demo.bubbleSort();
         demo.sortClassNameBytes();
         SortDemo finalDemo = new SortDemo();
         finalDemo.sortClassNameBytes();
         finalDemo.bubbleSort();
      } else if(Intrinsics.areEqual(combined, backward)) {
         SortDemo demo = new SortDemo();
         demo.bubbleSort();
         demo.sortClassNameBytes();
         (new SortDemo()).sortWordsFromString();
         SortDemo secondDemo = new SortDemo();
         secondDemo.bubbleSort();
         secondDemo.sortWordsFromString();
      } else {
         SortDemo demo = new SortDemo();
         demo.sortClassNameBytes();
         demo.bubbleSort();
      }

   }

   public final void sortOwnNameBytes() {
      // The fallback applies only when the runtime reports no canonical name for the class.
      String name = MergeSortRunner.class.getCanonicalName();
      if(name == null) {
         name = "BUTYRATE_ASSAI_SULFITE_VIGOROUS";
      }

      // For app.sort12.MergeSortRunner every character is ASCII, so each byte is one character
      // code.
      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int index = 0; index < length; ++index) {
         // Widens each signed byte to an Integer, so any byte above 127 unsigned would become
         // negative.
         codes.add(Integer.valueOf(bytes[index]));
      }

      List values = CollectionsKt.toMutableList(codes);
      // For an empty name high is -1, which quickSortD treats as a leaf.
      int high = values.size() - 1;
      this.quickSortD(values, 0, high);
      SortDemo demo = new SortDemo();
      demo.sortClassNameBytes();
      demo.bubbleSort();
      (new SortDemo()).bubbleSort();
   }

   /**
    * Same steps as sortOwnNameBytes, but it sorts with quickSortC and runs a shorter SortDemo
    * sequence afterwards.
    */
   public final void sortOwnNameBytesAlt() {
      String name = MergeSortRunner.class.getCanonicalName();
      if(name == null) {
         name = "ABSORBENT_BEAUX_OSGOOD_AUTOCLAVE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int index = 0; index < length; ++index) {
         codes.add(Integer.valueOf(bytes[index]));
      }

      List values = CollectionsKt.toMutableList(codes);
      int high = values.size() - 1;
      this.quickSortC(values, 0, high);
      SortDemo demo = new SortDemo();
      demo.bubbleSort();
      demo.sortClassNameBytes();
   }

   /**
    * Has no members; the public constructor ignores its marker argument and delegates to the
    * private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
