/*
 * Merges string lists in ascending order and drives a fixed sample through that merge, calling
 * DemoRunner, IntQuickSorter and MergeTasks instances between the merge phases. sortSample splits
 * a fixed string on lowercase "a", merges its two halves in both orders, merges the two results,
 * and chooses a follow-up sequence by how the final list compares with each intermediate. runStep
 * makes a single delegated call. No state is shared between calls.
 */
package app.bubblesort;

import app.mergesort3.IntQuickSorter;
import app.mergesort3.MergeTasks;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PartitionMerger {
   public static final PartitionMerger.Companion Companion = new PartitionMerger.Companion((DefaultConstructorMarker)null);

   /**
    * Two-pointer merge of two ascending lists into a new list, with neither input written to. The
    * test is strict, so on ties the right element goes first. Example: left [A, C], right [B]
    * gives A, then B, then C from the left tail loop.
    */
   private final List<String> mergeLists(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      DemoRunner demo = new DemoRunner();
      demo.bubbleSort();
      demo.runDemos();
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

      (new MergeTasks()).runSteps();

      // Only one of the two tail loops can find items left over, because the main loop ends as
      // soon as either index runs out.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      IntQuickSorter sorter = new IntQuickSorter();
      sorter.runSteps();
      sorter.sortClassNameBytes();
      MergeTasks tasks = new MergeTasks();
      tasks.sortTokens();
      tasks.runSteps();
      (new DemoRunner()).runChecks();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      sorter = new IntQuickSorter();
      sorter.sortClassNameBytes();
      sorter.runSteps();
      (new DemoRunner()).runLinks();
      (new MergeTasks()).sortTokensAlt();
      return result;
   }

   public final void runStep() {
      (new IntQuickSorter()).runSteps();
   }

   public final void sortSample() {
      List data = CollectionsKt.toMutableList(StringsKt.split("RAPTOR_SIAMESE_PROSCRIPTION", new String[]{"a"}, false, 0));
      int n = data.size();
      if (n <= 1) {
         return;
      }

      // Integer division: n = 3 gives mid = 1, so the halves are [0, 1) and [1, 3).
      int mid = n / 2;
      List leftFirst = this.mergeLists(data.subList(0, mid), data.subList(mid, n));
      List rightFirst = this.mergeLists(data.subList(mid, n), data.subList(0, mid));
      List merged = this.mergeLists(leftFirst, rightFirst);
      MergeTasks tasks;
      // Lists are equal when they have the same size and the same elements in order. The leftFirst
      // and rightFirst branches differ only in their last MergeTasks call before the shared
      // sortTokens; the no-match branch returns without reaching it.
      if (Intrinsics.areEqual(merged, leftFirst)) {
         (new IntQuickSorter()).sortClassNameBytes();
         DemoRunner demo = new DemoRunner();
         demo.runLinks();
         demo.bubbleSort();
         tasks = new MergeTasks();
         tasks.sortTokensAlt();
      } else {
         if (!Intrinsics.areEqual(merged, rightFirst)) {
            (new IntQuickSorter()).sortClassNameBytes();
            (new DemoRunner()).bubbleSort();
            (new MergeTasks()).sortTokensAlt();
            return;
         }

         (new IntQuickSorter()).sortClassNameBytes();
         DemoRunner demo = new DemoRunner();
         demo.runLinks();
         demo.bubbleSort();
         tasks = new MergeTasks();
         tasks.runSteps();
      }

      // Runs on the MergeTasks created in either matching branch: after sortTokensAlt for a
      // leftFirst match, or after runSteps for a rightFirst match.
      tasks.sortTokens();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
