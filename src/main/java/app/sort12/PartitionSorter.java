/*
 * Quick-sorts the UTF-8 bytes of the class's own canonical name in place, using one of two
 * recursive sorts. Each of those sorts uses the other pair's partition and swap helpers.
 * partitionA and partitionB follow the same Lomuto scheme, so quickSortA and quickSortB order a
 * list identically. Each base case of the recursion, and each public method, also calls Checker
 * and AltStringMergeSorter methods on new objects; runDemo makes only those calls.
 */
package app.sort12;

import app.layout.Checker;
import app.sorting3.AltStringMergeSorter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PartitionSorter {
   public static final PartitionSorter.Companion instance = new PartitionSorter.Companion((DefaultConstructorMarker)null);

   // Lomuto partition around the last element of the range.
   private final int partitionA(List<Integer> values, int low, int high) {
      // low serves as the store index. Example [5,2,4] with low 0 and high 2: the pivot is 4 and 5
      // stays put. Then 2 moves to index 0 and low becomes 1. The final swap gives [2,4,5] and the
      // method returns 1.
      int pivot = values.get(high);
      int index = low;

      while(index < high) {
         // Values equal to the pivot stay to the right of the store index.
         if(values.get(index) < pivot) {
            this.swapA(values, low, index);
            ++low;
         }

         ++index;
      }

      this.swapA(values, low, high);
      return low;
   }

   /**
    * Exchanges two list slots through set; both indices must be in range.
    */
   private final void swapA(List<Integer> values, int first, int second) {
      int temp = values.get(first);
      values.set(first, values.get(second));
      values.set(second, Integer.valueOf(temp));
   }

   /**
    * Identical to partitionA except that it swaps with swapB.
    */
   private final int partitionB(List<Integer> values, int low, int high) {
      int pivot = values.get(high);
      int index = low;

      while(index < high) {
         if(values.get(index) < pivot) {
            this.swapB(values, low, index);
            ++low;
         }

         ++index;
      }

      this.swapB(values, low, high);
      return low;
   }

   private final void swapB(List<Integer> values, int first, int second) {
      int temp = values.get(first);
      values.set(first, values.get(second));
      values.set(second, Integer.valueOf(temp));
   }

   /**
    * Sorts values[low..high] inclusive. A range of zero or one element runs the Checker and
    * AltStringMergeSorter calls instead, once per leaf.
    */
   private final void quickSortA(List<Integer> values, int low, int high) {
      if(low < high) {
         // Leaving the returned pivot index out of both halves makes every range shrink, so the
         // recursion ends. An already sorted list recurses to a depth of n.
         int pivotIndex = this.partitionB(values, low, high);
         this.quickSortA(values, low, pivotIndex - 1);
         this.quickSortA(values, pivotIndex + 1, high);
      } else {
         Checker checker = new Checker();
         checker.checkAscending();
         checker.checkDescending();
         AltStringMergeSorter mergeSorter = new AltStringMergeSorter();
         mergeSorter.mergeSort();
         mergeSorter.probe();
         (new Checker()).checkRecursive();
      }

   }

   /**
    * Same sort, but it partitions with partitionA and runs a shorter base-case sequence.
    */
   private final void quickSortB(List<Integer> values, int low, int high) {
      if(low < high) {
         int pivotIndex = this.partitionA(values, low, high);
         this.quickSortB(values, low, pivotIndex - 1);
         this.quickSortB(values, pivotIndex + 1, high);
      } else {
         (new Checker()).checkDescending();
         AltStringMergeSorter mergeSorter = new AltStringMergeSorter();
         mergeSorter.probe();
         mergeSorter.mergeSort();
      }

   }

   /**
    * Makes only the helper calls and touches no list.
    */
   public final void runDemo() {
      (new AltStringMergeSorter()).probe();
      (new Checker()).checkAscending();
      (new Checker()).checkAscending();
      (new AltStringMergeSorter()).mergeSort();
   }

   public final void sortOwnNameBytesA() {
      String name = PartitionSorter.class.getCanonicalName();
      // The fallback applies only when getCanonicalName returns null.
      if(name == null) {
         name = "SYMPHONY_ELECTRON_OPALESCENT_PYKNOTIC";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      // The capacity matches the byte count, and each signed byte is boxed as an Integer.
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int index = 0; index < length; ++index) {
         codes.add(Integer.valueOf(bytes[index]));
      }

      List values = CollectionsKt.toMutableList(codes);
      // high is -1 for an empty byte array, which quickSortA treats as a leaf.
      int high = values.size() - 1;
      this.quickSortA(values, 0, high);
      (new AltStringMergeSorter()).probe();
      (new Checker()).checkRecursive();
      AltStringMergeSorter mergeSorter = new AltStringMergeSorter();
      mergeSorter.mergeSort();
      mergeSorter.probe();
   }

   /**
    * Same steps as sortOwnNameBytesA, but it sorts with quickSortB.
    */
   public final void sortOwnNameBytesB() {
      String name = PartitionSorter.class.getCanonicalName();
      if(name == null) {
         name = "ASTORIA_THERAPIST_HYGIENE_BEACHCOMB";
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
      this.quickSortB(values, 0, high);
      (new Checker()).checkDescending();
      AltStringMergeSorter mergeSorter = new AltStringMergeSorter();
      mergeSorter.probe();
      mergeSorter.mergeSort();
   }

   /**
    * No members; the marker argument is ignored.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
