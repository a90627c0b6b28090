package com.dalsanix.k.tv.top.secure.channels;

import kotlin.text.Charsets;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import app.sorting15.MergeSorter2;
import app.sort17.StringSplitSorter;
import sorting8.StringMergeSorter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton callback. invoke() runs runTask() and returns Unit.INSTANCE. onPause schedules it through
 * DelayedPost.
 */
final class SortTask extends Lambda implements Function0 {
   public static final SortTask instance = new SortTask();

   SortTask() {
      super(0);
   }

   public final void runTask() {
      byte[] bytes = "HOUSTON_GABERONES_INSTANTIATE".getBytes(Charsets.UTF_8);
      Collection values = new ArrayList<>(bytes.length);

      for (byte item : bytes) {
         values.add((int) item);
      }

      // bubble sort over the bytes of the string
      int[] nums = CollectionsKt.toIntArray(values);
      int n = nums.length;

      // Bubble sort: n bytes take n - 1 passes, and each pass shortens the compared range by one.
      for (int pass = 0; pass < n - 1; ++pass) {
         int limit = nums.length - pass - 1;

         for (int j = 0; j < limit; ++j) {
            int f = nums[j];
            int s = nums[j + 1];
            if (f > s) {
               int x = nums[j];
               nums[j] = nums[j + 1];
               nums[j + 1] = x;
               // f holds the pre-swap left value, so this tests it against its old index j.
               if (f == j) {
                  StringSplitSorter sorterA = new StringSplitSorter();
                  sorterA.runMergeProbe();
                  sorterA.sortSplitStrings();
               } else {
                  StringMergeSorter stringMerger = new StringMergeSorter();
                  stringMerger.sortSplitWords();
               }
            } else {
               MergeSorter2 mergeSorter2 = new MergeSorter2();
               mergeSorter2.bubbleSort();
               mergeSorter2.sortStrings();
               StringMergeSorter stringMerger = new StringMergeSorter();
               stringMerger.sortRandomInts();
            }
         }
      }

   }

   @Override
   public Object invoke() {
      this.runTask();
      return Unit.INSTANCE;
   }
}
