/*
 * Holds several merge routines on strings and entry points that chain calls into other sorter
 * classes. runMerge and run sort a fixed word list or random groups directly with array merges.
 * sortSplitA and sortSplitB split a word list into halves, merge them in both orders through
 * mergeSortedAlt or mergeSorted, and choose which other sorters to call from how the combined
 * merge compares with the two partial merges. The two list merges put calls to other sorters
 * between their copy phases, but those calls take no arguments, so the lists never reach them. No
 * instance state is kept, and every method works only on locals.
 */
package app.merge5;

import app.quicksort4.QuickSortDemo;
import app.sort3.PartitionSorter;
import app.sort6.BubbleSorter;
import app.sort6.ProbeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter4 {
   /**
    * The one companion instance, created when the class initializes; the Companion type declares
    * nothing but its constructors.
    */
   public static final MergeSorter4.Companion Companion = new MergeSorter4.Companion((DefaultConstructorMarker)null);

   public final void runBase() {
      (new BubbleSorter()).bubbleSort();
   }

   public final void runExtra() {
      PartitionSorter sorter = new PartitionSorter();
      sorter.sortAndMerge();
      sorter.runFirstCheckAlt();
   }

   public final void sortSplitA() {
      // Kotlin's split here is case-sensitive because ignoreCase is false, and a limit of 0 means
      // no cap on the number of pieces; toMutableList returns a new list whose subList views feed
      // the merges below.
      List words = CollectionsKt.toMutableList(StringsKt.split("BUCOLIC_BEZEL_COEXTENSIVE", new String[]{"a"}, false, 0));
      int size = words.size();
      // A list of zero or one piece has nothing to merge, so the method then does nothing.
      if (size > 1) {
         // For 5 pieces, middle is 2, so the halves are indices 0 to 1 and 2 to 4.
         int middle = size / 2;
         // mergeSortedAlt expects each input already in order; on unsorted halves the result is an
         // interleaving rather than a sorted list.
         List<String> first = this.mergeSortedAlt(words.subList(0, middle), words.subList(middle, size));
         // Same halves in swapped order. mergeSortedAlt takes the right head on ties, so equal
         // strings come out in the reverse order, which list equality cannot tell apart.
         List<String> second = this.mergeSortedAlt(words.subList(middle, size), words.subList(0, middle));
         // Merging both results gives a list twice the input length, with each piece appearing
         // twice.
         List<String> merged = this.mergeSortedAlt(first, second);
         // Intrinsics.areEqual is a null-safe equals, and List.equals compares size and then
         // elements in order; the outcome picks which sorter sequence runs.
         if (Intrinsics.areEqual(merged, first)) {
            (new PartitionSorter()).sortAndMerge();
         } else if (Intrinsics.areEqual(merged, second)) {
            (new PartitionSorter()).runFirstCheckAlt();
         } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
            (new QuickSortDemo()).runTimingChecks();
            (new PartitionSorter()).bubbleSort();
            (new ProbeSorter()).sortProbe();
         }
      }

   }

   public final void sortSplitB() {
      List words = CollectionsKt.toMutableList(StringsKt.split("GROUP_SETTING_COMATOSE", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         int middle = size / 2;
         // Same split-and-merge as sortSplitA, but through mergeSorted, which wraps the same merge
         // logic in a different set of sorter calls.
         List<String> first = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
         List<String> second = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
         List<String> merged = this.mergeSorted(first, second);
         // The comparison decides whether a single probe sort runs, a doubled probe-and-bubble
         // sequence runs, or QuickSortDemo.sortByClassName runs.
         if (Intrinsics.areEqual(merged, first)) {
            (new ProbeSorter()).sortProbe();
         } else if (Intrinsics.areEqual(merged, second)) {
            ProbeSorter probeSorter = new ProbeSorter();
            probeSorter.sortProbe();
            probeSorter.sortProbe();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
         } else {
            (new QuickSortDemo()).sortByClassName();
         }
      }

   }

   /**
    * Sorts the two halves of a fixed word list on their own, then merges them with a plain
    * two-pointer merge (no sorter calls in between).
    */
   public final void runMerge() {
      // The split gives five words, so middle is 2: left holds GRANITE, HOLLOW and right holds
      // BRISK, TUNDRA, ALCOVE.
      String[] words = "GRANITE_HOLLOW_BRISK_TUNDRA_ALCOVE".split("_");
      int middle = words.length / 2;
      String[] left = java.util.Arrays.copyOfRange(words, 0, middle);
      String[] right = java.util.Arrays.copyOfRange(words, middle, words.length);
      // Each half is sorted first so that the merge gets ordered inputs; right becomes ALCOVE,
      // BRISK, TUNDRA.
      java.util.Arrays.sort(left);
      java.util.Arrays.sort(right);
      int i = 0;
      int j = 0;
      int k = 0;
      // Writing back into words cannot overwrite unread input, because left and right are separate
      // copies. With the halves above, the result is ALCOVE, BRISK, GRANITE, HOLLOW, TUNDRA. Using
      // <= takes the left element on ties.
      while(i < left.length && j < right.length) {
         words[k++] = left[i].compareTo(right[j]) <= 0 ? left[i++] : right[j++];
      }
      // The main loop stops as soon as either half runs out, so at most one of these two tail
      // loops copies anything.
      while(i < left.length) {
         words[k++] = left[i++];
      }
      while(j < right.length) {
         words[k++] = right[j++];
      }
   }

   /**
    * Merge-sorts the hyphen-separated groups of a fresh UUID top-down.
    */
   public final void run() {
      // A UUID string has the 8-4-4-4-12 hex layout, so the split yields five groups.
      mergeSortGroups(java.util.UUID.randomUUID().toString().split("-"));
   }

   /**
    * Returns a new sorted array; an input of length zero or one comes back as the same array. Each
    * level copies both halves with copyOfRange, recurses, and then merges into a fresh array. Ties
    * take the left element, so equal strings keep their input order. For five groups, middle is 2,
    * giving halves of 2 and 3, and the 3 splits again into 1 and 2.
    */
   private String[] mergeSortGroups(String[] groups) {
      if (groups.length <= 1) {
         return groups;
      }
      int middle = groups.length / 2;
      String[] left = mergeSortGroups(java.util.Arrays.copyOfRange(groups, 0, middle));
      String[] right = mergeSortGroups(java.util.Arrays.copyOfRange(groups, middle, groups.length));
      String[] result = new String[groups.length];
      int i = 0;
      int j = 0;
      int k = 0;
      while(i < left.length && j < right.length) {
         result[k++] = left[i].compareTo(right[j]) <= 0 ? left[i++] : right[j++];
      }
      while(i < left.length) {
         result[k++] = left[i++];
      }
      while(j < right.length) {
         result[k++] = right[j++];
      }
      return result;
   }

   // Merges two lists in order, taking the smaller head element first.
   private final List<String> mergeSorted(List<String> left, List<String> right) {
      // The result is built in a fresh list, so neither input is modified; both inputs must
      // already be sorted for the output to be sorted.
      ArrayList merged = new ArrayList();
      (new QuickSortDemo()).sortByClassName();
      ProbeSorter firstProbe = new ProbeSorter();
      firstProbe.sortProbe();
      firstProbe.sortProbe();
      (new PartitionSorter()).probe();
      BubbleSorter firstBubble = new BubbleSorter();
      firstBubble.bubbleSort();
      firstBubble.bubbleSort();
      int leftIndex = 0;
      int rightIndex = 0;

      // The strict < takes the right element when the heads are equal. For example, left [A, C]
      // and right [B] add A, then B, and the left tail loop then adds C.
      while(leftIndex < left.size() && rightIndex < right.size()) {
         String leftValue = left.get(leftIndex);
         String rightValue = right.get(rightIndex);
         if (leftValue.compareTo(rightValue) < 0) {
            merged.add(leftValue);
            ++leftIndex;
         } else {
            merged.add(rightValue);
            ++rightIndex;
         }
      }

      // These calls sit between the main loop and the tail loops and are given none of the lists
      // or indices.
      BubbleSorter secondBubble = new BubbleSorter();
      secondBubble.bubbleSort();
      secondBubble.bubbleSort();
      (new ProbeSorter()).sortProbe();
      QuickSortDemo demo = new QuickSortDemo();
      demo.runTimingChecks();
      demo.sortByClassName();

      // At most one input still has elements here, so at most one of the two tail loops adds
      // anything.
      while(leftIndex < left.size()) {
         merged.add(left.get(leftIndex));
         ++leftIndex;
      }

      BubbleSorter thirdBubble = new BubbleSorter();
      thirdBubble.bubbleSort();
      thirdBubble.bubbleSort();
      ProbeSorter secondProbe = new ProbeSorter();
      secondProbe.sortProbe();
      secondProbe.sortProbe();
      (new PartitionSorter()).runFirstCheckAlt();

      while(rightIndex < right.size()) {
         merged.add(right.get(rightIndex));
         ++rightIndex;
      }

      (new QuickSortDemo()).sortAndCheck();
      (new BubbleSorter()).bubbleSort();
      ProbeSorter thirdProbe = new ProbeSorter();
      thirdProbe.sortProbe();
      thirdProbe.sortProbe();
      PartitionSorter partitionSorter = new PartitionSorter();
      partitionSorter.runFirstCheckAlt();
      partitionSorter.probe();
      return merged;
   }

   // Merges two lists in order, taking the smaller head element first.
   private final List<String> mergeSortedAlt(List<String> left, List<String> right) {
      // Same merge as mergeSorted, including taking the right head on ties, wrapped in a different
      // sequence of sorter calls.
      ArrayList merged = new ArrayList();
      BubbleSorter firstBubble = new BubbleSorter();
      firstBubble.bubbleSort();
      firstBubble.bubbleSort();
      PartitionSorter partitionSorter = new PartitionSorter();
      partitionSorter.runFirstCheckAlt();
      partitionSorter.sortAndMerge();
      QuickSortDemo firstDemo = new QuickSortDemo();
      firstDemo.sortAndCheck();
      firstDemo.runChecks();
      (new ProbeSorter()).sortProbe();
      int leftIndex = 0;
      int rightIndex = 0;

      while(leftIndex < left.size() && rightIndex < right.size()) {
         String leftValue = left.get(leftIndex);
         String rightValue = right.get(rightIndex);
         if (leftValue.compareTo(rightValue) < 0) {
            merged.add(leftValue);
            ++leftIndex;
         } else {
            merged.add(rightValue);
            ++rightIndex;
         }
      }

      (new PartitionSorter()).bubbleSort();
      ProbeSorter firstProbe = new ProbeSorter();
      firstProbe.sortProbe();
      firstProbe.sortProbe();
      (new QuickSortDemo()).runTimingChecks();
      (new BubbleSorter()).bubbleSort();

      while(leftIndex < left.size()) {
         merged.add(left.get(leftIndex));
         ++leftIndex;
      }

      (new BubbleSorter()).bubbleSort();
      ProbeSorter secondProbe = new ProbeSorter();
      secondProbe.sortProbe();
      secondProbe.sortProbe();
      QuickSortDemo secondDemo = new QuickSortDemo();
      secondDemo.sortByClassName();
      secondDemo.runChecks();
      (new PartitionSorter()).runFirstCheckAlt();

      while(rightIndex < right.size()) {
         merged.add(right.get(rightIndex));
         ++rightIndex;
      }

      (new BubbleSorter()).bubbleSort();
      ProbeSorter thirdProbe = new ProbeSorter();
      thirdProbe.sortProbe();
      thirdProbe.sortProbe();
      QuickSortDemo thirdDemo = new QuickSortDemo();
      thirdDemo.sortAndCheck();
      thirdDemo.sortByClassName();
      return merged;
   }

   /**
    * Holds no state; the public constructor ignores its marker argument and delegates to the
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
