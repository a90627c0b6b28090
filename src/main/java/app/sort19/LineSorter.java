/*
 * Merges string lists with a two-pointer merge interleaved with helper-sorter calls. sortLines
 * merges the halves of a split literal in both orders, merges those results again, and picks one
 * of three helper-call sequences by comparing the outcome with each. checkLines runs a short
 * helper sequence on its own.
 */
package app.sort19;

import app.sort14.IntQuickSorter;

import app.sort14.SortSuite;

import app.sort7.QuickSortCheck;

import sort.bench.ByteQuickSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LineSorter {
   public static final Companion companion = new Companion(null);

   /**
    * The result is ascending only when left and right are each already sorted. On ties the right
    * element goes first: left [B] and right [B, C] give B from right, then B from left, then C
    * from the right tail.
    */
   private final List<String> merge(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      IntQuickSorter intSorter = new IntQuickSorter();
      intSorter.sortClassNameBytes();
      intSorter.runChecks();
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

      ByteQuickSorter byteSorter = new ByteQuickSorter();
      byteSorter.sortBytes();
      byteSorter.warmUp();

      // Once one side runs out, these tails copy the rest of the other side in order; only one of
      // the two tail loops can add anything.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      QuickSortCheck quickSortCheck = new QuickSortCheck();
      quickSortCheck.sortOwnName();
      quickSortCheck.sortOwnName();
      (new SortSuite()).mergeSort();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      (new IntQuickSorter()).runChecks();
      (new ByteQuickSorter()).sortBytes();
      return result;
   }

   /**
    * Makes one QuickSortCheck call and two calls on a single ByteQuickSorter, reading no input.
    */
   public final void checkLines() {
      (new QuickSortCheck()).sortOwnName();
      ByteQuickSorter byteSorter = new ByteQuickSorter();
      byteSorter.sortBytes();
      byteSorter.warmUp();
   }

   public final void sortLines() {
      // The split matches the delimiter case-sensitively (ignoreCase false) with no limit (0);
      // text containing no lowercase 'a' comes back as a one-element list.
      List input = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)"FOLIAGE_SCHIZOMYCETES_IMPROPRIETY_CHORYZA", new String[]{"a"}, false, 0));
      int n = input.size();
      // A single element needs no merge, so the block runs only for two or more pieces.
      if (n > 1) {
         int mid = n / 2;
         List firstMerge = this.merge(input.subList(0, mid), input.subList(mid, n));
         List secondMerge = this.merge(input.subList(mid, n), input.subList(0, mid));
         List merged = this.merge(firstMerge, secondMerge);
         // areEqual is null-safe and compares lists element by element, so lists of different
         // lengths never match. firstMerge is tested first, so it wins if both match.
         if (Intrinsics.areEqual(merged, firstMerge)) {
            (new SortSuite()).mergeSort();
            (new QuickSortCheck()).sortOwnName();
            IntQuickSorter intSorter = new IntQuickSorter();
            intSorter.sortClassNameBytesAlt();
            intSorter.sort();
            (new ByteQuickSorter()).sortBytes();
         } else if (Intrinsics.areEqual(merged, secondMerge)) {
            IntQuickSorter intSorter = new IntQuickSorter();
            intSorter.sortClassNameBytes();
            intSorter.sort();
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSort();
            sortSuite.mergeSort();
            (new ByteQuickSorter()).sortBytes();
            (new QuickSortCheck()).sortOwnName();
         } else {
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSort();
            sortSuite.mergeSort();
            QuickSortCheck quickSortCheck = new QuickSortCheck();
            quickSortCheck.sortOwnName();
            quickSortCheck.sortOwnName();
            (new ByteQuickSorter()).warmUp();
            (new IntQuickSorter()).runChecks();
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
