/*
 * Provides two string-merge routines and two entry points. Each routine runs a two-pointer merge
 * interleaved with calls on MergeVariants, MixedSorter and MergeSorter2 instances. Each entry
 * point splits a literal, merges its halves in both orders, merges those two results together, and
 * chooses one of three helper-call sequences by comparing the final list with the first two.
 * sortPhrasesFirst uses merge and sortPhrasesSecond uses mergeReversed. The two routines order
 * elements identically and differ only in the helper calls around their loops.
 */
package app.sort19;

import app.sort4.MergeVariants;

import app.bubblesort.MixedSorter;

import app.order.MergeSorter2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PhraseSorter {
   public static final Companion companion = new Companion(null);

   /**
    * Left and right must each be sorted for an ascending result. compareTo must be strictly
    * negative to take the left word, so ties take the right word first. Example: left [B, D] and
    * right [A, C] yield A, B and C from the main loop and D from the left tail.
    */
   private final List<String> merge(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      MergeVariants variants = new MergeVariants();
      variants.sortParalysis();
      variants.sortConscionable();
      (new MixedSorter()).mergeSortMain();
      MergeSorter2 mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.sortInputStrings();
      (new MixedSorter()).mergeSortMain();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String leftWord = left.get(i);
         String rightWord = right.get(j);
         if (leftWord.compareTo(rightWord) < 0) {
            result.add(leftWord);
            ++i;
         } else {
            result.add(rightWord);
            ++j;
         }
      }

      (new MergeVariants()).sortConscionable();
      mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.bubbleSortBytes();
      (new MixedSorter()).bubbleSortA();
      mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.sortInputStrings();

      // The main loop stops when either index reaches its list's end, so only one of the two tail
      // loops adds anything. The helper calls between them cannot reach i, j or result.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      (new MixedSorter()).bubbleSortC();
      mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.bubbleSortBytes();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      (new MergeVariants()).sortConscionable();
      return result;
   }

   /**
    * Despite its name, this keeps the same ascending order and tie rule as merge: left [A] and
    * right [B] give [A, B]. Only the helper calls around the loops differ.
    */
   private final List<String> mergeReversed(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      (new MergeVariants()).sortConscionable();
      (new MergeSorter2()).warmUp();
      (new MixedSorter()).bubbleSortC();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String leftWord = left.get(i);
         String rightWord = right.get(j);
         if (leftWord.compareTo(rightWord) < 0) {
            result.add(leftWord);
            ++i;
         } else {
            result.add(rightWord);
            ++j;
         }
      }

      MixedSorter mixedSorter = new MixedSorter();
      mixedSorter.bubbleSortB();
      mixedSorter.bubbleSortA();
      (new MergeVariants()).sortReferenda();
      MergeSorter2 mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.sortInputStrings();
      mixedSorter = new MixedSorter();
      mixedSorter.bubbleSortB();
      mixedSorter.bubbleSortA();

      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      mixedSorter = new MixedSorter();
      mixedSorter.bubbleSortA();
      mixedSorter.mergeSortMain();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      mergeSorter = new MergeSorter2();
      mergeSorter.warmUp();
      mergeSorter.sortInputStrings();
      (new MergeVariants()).sortReferenda();
      (new MixedSorter()).bubbleSortB();
      (new MergeSorter2()).bubbleSortBytes();
      return result;
   }

   public final void sortPhrasesFirst() {
      // With ignoreCase false, the lowercase delimiter "a" never matches uppercase letters, so
      // text without a lowercase 'a' splits into one element and skips the merge block.
      List input = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)"IRONWOOD_YIPPING_SHINE_HERRING", new String[]{"a"}, false, 0));
      int n = input.size();
      if (n > 1) {
         // Integer division puts the extra element in the right half: n = 5 gives mid = 2, with
         // halves 0..1 and 2..4.
         int mid = n / 2;
         // merge only reads these subList views of input, so input stays unchanged.
         List firstMerge = this.merge(input.subList(0, mid), input.subList(mid, n));
         List secondMerge = this.merge(input.subList(mid, n), input.subList(0, mid));
         List merged = this.merge(firstMerge, secondMerge);
         // areEqual compares element by element and is null-safe. firstMerge is checked before
         // secondMerge, so the first branch wins if both would match.
         if (Intrinsics.areEqual(merged, firstMerge)) {
            (new MixedSorter()).bubbleSortA();
         } else if (Intrinsics.areEqual(merged, secondMerge)) {
            (new MergeSorter2()).sortInputStrings();
            (new MixedSorter()).bubbleSortA();
            (new MergeVariants()).sortReferenda();
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.mergeSortMain();
            mixedSorter.bubbleSortA();
         } else {
            (new MixedSorter()).mergeSortMain();
            MergeVariants variants = new MergeVariants();
            variants.sortConscionable();
            variants.sortReferenda();
         }
      }

   }

   public final void sortPhrasesSecond() {
      List input = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)"THORNY_BIMINI_FIREBOAT_ANTIPERSPIRANT", new String[]{"a"}, false, 0));
      int n = input.size();
      if (n > 1) {
         int mid = n / 2;
         // Same halving as sortPhrasesFirst, but each merge here goes through mergeReversed and
         // its own helper calls.
         List firstMerge = this.mergeReversed(input.subList(0, mid), input.subList(mid, n));
         List secondMerge = this.mergeReversed(input.subList(mid, n), input.subList(0, mid));
         List merged = this.mergeReversed(firstMerge, secondMerge);
         // Same three-way choice as sortPhrasesFirst, with a different helper sequence in each
         // branch.
         if (Intrinsics.areEqual(merged, firstMerge)) {
            MergeVariants variants = new MergeVariants();
            variants.sortReferenda();
            variants.sortConscionable();
         } else if (Intrinsics.areEqual(merged, secondMerge)) {
            (new MixedSorter()).mergeSortMain();
            MergeVariants variants = new MergeVariants();
            variants.sortParalysis();
            variants.sortReferenda();
            (new MergeSorter2()).bubbleSortBytes();
            (new MergeSorter2()).bubbleSortBytes();
         } else {
            (new MergeSorter2()).bubbleSortBytes();
            MergeVariants variants = new MergeVariants();
            variants.sortConscionable();
            variants.sortReferenda();
         }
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
