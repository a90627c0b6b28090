package com.dalsanix.k.tv.top.secure.channels;

import d7.d_2;

import i6.q_2;

import java.util.ArrayList;
import java.util.Collection;

import app.sorting15.MergeSorter2;
import app.sort17.StringSplitSorter;
import sorting8.StringMergeSorter;

import u6.a_2;

import v6.j_2;

/**
 * Stateless singleton callback. b() runs invoke() and returns q_2.a. onPause schedules it through
 * DelayedPost.
 */
final class SortTask extends j_2 implements a_2 {
   public static final SortTask instance = new SortTask();

   SortTask() {
      super(0);
   }

   public final void invoke() {
      byte[] bytes = "HOUSTON_GABERONES_INSTANTIATE".getBytes(d_2.b);
      Collection values = new ArrayList<>(bytes.length);

      for (byte item : bytes) {
         values.add((int) item);
      }

      // bubble sort over the bytes of the string
      int[] nums = j6.j_2.H(values);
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
   public Object b() {
      this.invoke();
      return q_2.a;
   }
}
