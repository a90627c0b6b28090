/*
 * Merges string lists in ascending order with two two-pointer merge routines, and places calls to
 * freshly created sorter and probe objects between the merge phases. sortSample and sortDataset
 * each split a fixed string on lowercase "a", merge its two halves in both orders, merge those two
 * results, and then pick a follow-up call sequence by comparing the final list with each
 * intermediate. sortSample uses mergeSecond and sortDataset uses mergeFirst. Given the same
 * inputs, the two merge routines return the same list and differ only in the helper calls around
 * each phase. No instance state is kept, and each helper object is created where it is used.
 */
package app.bubblesort;

import app.mergesort2.QuickSortHoare;
import app.order.ProbeRunner;
import app.sort13.HybridSorter;
import app.sort4.MergeVariants;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter {
   /**
    * Single shared instance of the nested Companion, which declares no members of its own.
    */
   public static final MergeSorter.Companion Companion = new MergeSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Merges two lists, each expected to be in ascending String.compareTo order, into a new
    * ArrayList holding left.size() + right.size() elements; the inputs are only read. Unsorted
    * inputs give an interleaving rather than a sorted list. Empty inputs are handled: the main
    * loop is skipped and a tail loop copies the other list.
    */
   private final List<String> mergeFirst(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      MergeVariants variants = new MergeVariants();
      variants.sortParalysis();
      variants.sortConscionable();
      (new QuickSortHoare()).sortByClassName();
      ProbeRunner probe = new ProbeRunner();
      probe.run();
      probe.run();
      (new HybridSorter()).sortClassNameBytes();
      // i indexes left and j indexes right; both only grow, so each element is appended exactly
      // once.
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String lv = left.get(i);
         String rv = right.get(j);
         // The test is strict, so on equal strings the right element is appended first. Example:
         // left [A, C], right [B] appends A, then B (C is not less than B), then C from the left
         // tail loop.
         if (lv.compareTo(rv) < 0) {
            result.add(lv);
            ++i;
         } else {
            result.add(rv);
            ++j;
         }
      }

      (new MergeVariants()).sortReferenda();

      // At most one of the two tail loops has work, because the main loop stops only once one
      // index has reached the end of its list.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new HybridSorter()).warmUp();
      (new QuickSortHoare()).sortByClassName();
      (new ProbeRunner()).run();
      (new MergeVariants()).sortParalysis();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      (new MergeVariants()).sortReferenda();
      HybridSorter hybrid = new HybridSorter();
      hybrid.sortClassNameBytes();
      hybrid.runSortPassAlt();
      QuickSortHoare hoare = new QuickSortHoare();
      hoare.sortByClassName();
      hoare.sortByClassNameHash();
      (new ProbeRunner()).run();
      return result;
   }

   /**
    * Uses the same merge rule as mergeFirst, including right-first on ties, with a different set
    * of helper calls around it.
    */
   private final List<String> mergeSecond(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      (new QuickSortHoare()).sortByClassNameHash();
      (new HybridSorter()).runSortPassAlt();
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

      (new MergeVariants()).sortParalysis();
      ProbeRunner probe = new ProbeRunner();
      probe.run();
      probe.run();

      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new HybridSorter()).sortClassNameBytes();
      (new QuickSortHoare()).runChecks();
      MergeVariants variants = new MergeVariants();
      variants.sortParalysis();
      variants.sortReferenda();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      QuickSortHoare hoare = new QuickSortHoare();
      hoare.runChecks();
      hoare.sortByClassNameHash();
      (new ProbeRunner()).run();
      variants = new MergeVariants();
      variants.sortReferenda();
      variants.sortParalysis();
      (new HybridSorter()).runSortPassAlt();
      return result;
   }

   /**
    * Builds a mutable list by splitting a fixed string on lowercase "a" (ignoreCase false, limit 0
    * meaning no limit), then merges the halves in both orders and merges those two results.
    */
   public final void sortSample() {
      List data = CollectionsKt.toMutableList(StringsKt.split("DOVE_AROMATIC_ASSASSIN", new String[]{"a"}, false, 0));
      int n = data.size();
      // With zero or one element there is nothing to merge, so no helper calls run at all.
      if (n <= 1) {
         return;
      }

      // mid rounds down, so for n = 5 the first half covers indices 0–1 and the second covers 2–4.
      int mid = n / 2;
      // Both calls receive subList views of data in opposite order. mergeSecond never writes to
      // its inputs, so data is left unchanged. The views are unsorted segments, so the merge works
      // on whatever order they hold.
      List left = this.mergeSecond(data.subList(0, mid), data.subList(mid, n));
      List right = this.mergeSecond(data.subList(mid, n), data.subList(0, mid));
      List merged = this.mergeSecond(left, right);
      HybridSorter hybrid;
      // areEqual is a null-safe equals, and for lists it compares size and elements in order. Of
      // the three outcomes, only the no-match branch returns before runSortPass.
      if (Intrinsics.areEqual(merged, left)) {
         MergeVariants variants = new MergeVariants();
         variants.sortConscionable();
         variants.sortReferenda();
         hybrid = new HybridSorter();
      } else {
         if (!Intrinsics.areEqual(merged, right)) {
            MergeVariants variants = new MergeVariants();
            variants.sortReferenda();
            variants.sortConscionable();
            return;
         }

         hybrid = new HybridSorter();
         hybrid.warmUp();
      }

      // Reached from both the left-match and the right-match branch, on the HybridSorter that
      // branch created; the right-match branch has already called warmUp on it.
      hybrid.runSortPass();
   }

   public final void runStepOne() {
      (new MergeVariants()).sortReferenda();
   }

   public final void runStepTwo() {
      (new MergeVariants()).sortConscionable();
      ProbeRunner probe = new ProbeRunner();
      probe.run();
      probe.run();
   }

   /**
    * Uses the same split, halving and merging steps as sortSample, but through mergeFirst. Each of
    * the three comparison outcomes runs its own helper sequence, and none returns early.
    */
   public final void sortDataset() {
      List set = CollectionsKt.toMutableList(StringsKt.split("PRINCIPIA_SINFUL_NEARBY_AROUSE", new String[]{"a"}, false, 0));
      int n = set.size();
      if (n <= 1) {
         return;
      }

      int mid = n / 2;
      List left = this.mergeFirst(set.subList(0, mid), set.subList(mid, n));
      List right = this.mergeFirst(set.subList(mid, n), set.subList(0, mid));
      List merged = this.mergeFirst(left, right);
      if (Intrinsics.areEqual(merged, left)) {
         (new QuickSortHoare()).sortByClassNameHash();
         (new ProbeRunner()).run();
         (new MergeVariants()).sortReferenda();
      } else if (Intrinsics.areEqual(merged, right)) {
         HybridSorter hybrid = new HybridSorter();
         hybrid.runSortPassAlt();
         hybrid.runSortPass();
      } else {
         HybridSorter hybrid = new HybridSorter();
         hybrid.runSortPass();
         hybrid.warmUp();
         (new ProbeRunner()).run();
         QuickSortHoare hoare = new QuickSortHoare();
         hoare.sortByClassName();
         hoare.sortByClassNameHash();
         MergeVariants variants = new MergeVariants();
         variants.sortConscionable();
         variants.sortParalysis();
      }
   }

   /**
    * Holds no state or methods. The public constructor that takes a DefaultConstructorMarker
    * ignores the marker and delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
