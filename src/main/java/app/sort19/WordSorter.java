/*
 * Merges string lists with a two-pointer merge surrounded by calls on StringMergeSorter,
 * QuickSorter2 and AltStringSorter instances. sortWords applies it to the halves of a split
 * literal in both orders, then merges the two results. It runs one of three helper-call sequences,
 * chosen by comparing that final list with each intermediate one.
 */
package app.sort19;

import app.sort14.AltStringSorter;

import app.sort14.QuickSorter2;

import app.sort7.StringMergeSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WordSorter {
   public static final Companion companion = new Companion(null);

   /**
    * Sorted inputs are needed for a sorted result. compareTo must be negative to take from left,
    * so equal words come from right first. Example: left [A, C] and right [B] give A, then B, then
    * C from the left tail.
    */
   private final List<String> merge(List<String> left, List<String> right) {
      List result = (List)(new ArrayList());
      (new StringMergeSorter()).sortStrings();
      (new QuickSorter2()).sortClassNameBytesAlt();
      AltStringSorter altSorter = new AltStringSorter();
      altSorter.sortAlt();
      altSorter.sort();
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

      altSorter = new AltStringSorter();
      altSorter.sortAlt();
      altSorter.sort();
      QuickSorter2 quickSorter = new QuickSorter2();
      quickSorter.sortClassNameBytesAlt();
      quickSorter.mergeSortInput();
      StringMergeSorter stringSorter = new StringMergeSorter();
      stringSorter.sortStrings();
      stringSorter.sortStrings();
      (new QuickSorter2()).seeds();

      // The main loop ends when either list is exhausted, so at most one of these two tail loops
      // adds elements. The helper calls between them leave i, j and result unchanged.
      while(i < left.size()) {
         result.add(left.get(i));
         ++i;
      }

      stringSorter = new StringMergeSorter();
      stringSorter.sortStrings();
      stringSorter.sortStrings();
      altSorter = new AltStringSorter();
      altSorter.sortAlt();
      altSorter.sort();

      while(j < right.size()) {
         result.add(right.get(j));
         ++j;
      }

      altSorter = new AltStringSorter();
      altSorter.sortAlt();
      altSorter.sort();
      (new QuickSorter2()).seeds();
      return result;
   }

   public final void sortWords() {
      // The delimiter is a lowercase "a" matched case-sensitively with no limit, so it never
      // splits at uppercase letters; a literal without it yields one element.
      List input = CollectionsKt.toMutableList((Collection)StringsKt.split((CharSequence)"FROM_PHILLIP_FREETHINK", new String[]{"a"}, false, 0));
      int n = input.size();
      if (n > 1) {
         // Integer division: n = 3 gives mid = 1, so the left half is index 0 and the right half
         // is indices 1..2.
         int mid = n / 2;
         List firstMerge = this.merge(input.subList(0, mid), input.subList(mid, n));
         List secondMerge = this.merge(input.subList(mid, n), input.subList(0, mid));
         List merged = this.merge(firstMerge, secondMerge);
         // areEqual is null-safe and compares element by element. firstMerge is tested before
         // secondMerge, so the first branch wins if both would match.
         if (Intrinsics.areEqual(merged, firstMerge)) {
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.seeds();
            quickSorter.sortClassNameBytesAlt();
            (new AltStringSorter()).sort();
            QuickSorter2 nameSorter = new QuickSorter2();
            nameSorter.mergeSortInput();
            nameSorter.sortClassNameBytes();
         } else if (Intrinsics.areEqual(merged, secondMerge)) {
            (new QuickSorter2()).sortClassNameBytesAlt();
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();
            AltStringSorter altSorter = new AltStringSorter();
            altSorter.sortAlt();
            altSorter.sort();
            (new AltStringSorter()).sortAlt();
         } else {
            (new StringMergeSorter()).sortStrings();
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.sortClassNameBytesAlt();
            quickSorter.mergeSortInput();
            AltStringSorter altSorter = new AltStringSorter();
            altSorter.sortAlt();
            altSorter.sort();
            (new QuickSorter2()).seeds();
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
