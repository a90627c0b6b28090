/*
 * Merges string lists with two merge routines and drives them from two split-and-merge methods
 * over fixed texts. Between steps it calls MergeSorter, QuickSorter, Reporter and TaskRunner.
 * mergeSorted and mergeSortedAlt do the same merge and differ only in those calls. sortWords uses
 * mergeSortedAlt and sortWordsAlt uses mergeSorted; each merges the halves in both orders, merges
 * the two results, and picks one of three groups of calls by comparing the lists. The imported
 * MergeSorter and QuickSorter are the app.tasks2 classes, not the same-named classes in this
 * package.
 */
package app.sorting4;

import app.tasks2.MergeSorter;
import app.tasks2.QuickSorter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import sorting10.Reporter;
import sorting10.TaskRunner;

public final class StringMergeSorter {
   /**
    * Built once when the class loads; the constructor ignores the null marker.
    */
   public static final StringMergeSorter.Companion Companion = new StringMergeSorter.Companion((DefaultConstructorMarker)null);

   /**
    * Two-pointer merge into a new list; the result is ascending only if both inputs are. Ties go
    * to the right-hand element because the test is strict. Example: left [b, d] and right [c] take
    * b, then c since d is not below c, then drain d, giving [b, c, d].
    */
   private final List mergeSorted(List left, List right) {
      List result = (List)(new ArrayList());
      new QuickSorter().bubbleSort();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String l = (String)left.get(i);
         String r = (String)right.get(j);
         if (l.compareTo(r) < 0) {
            result.add(l);
            ++i;
         } else {
            result.add(r);
            ++j;
         }
      }

      new QuickSorter().bubbleSort();
      Reporter reporter = new Reporter();
      reporter.report();
      reporter.report();
      new MergeSorter().probe();

      // At most one drain loop adds elements, because the main loop ended when one list was used
      // up.
      while(i < left.size()) {
         result.add(left.get(i++));
      }

      Reporter secondReporter = new Reporter();
      secondReporter.report();
      secondReporter.report();
      TaskRunner runner = new TaskRunner();
      runner.run();
      runner.run();
      new QuickSorter().sortClassNameBytes();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.mergeSort();
      mergeSorter.bubbleSort();

      while(j < right.size()) {
         result.add(right.get(j++));
      }

      QuickSorter quickSorter = new QuickSorter();
      quickSorter.bubbleSort();
      quickSorter.sortClassNameBytes();
      return result;
   }

   /**
    * Same merge as mergeSorted with different calls between the steps. The inputs are only read,
    * so the subList views from the callers are not changed.
    */
   private final List mergeSortedAlt(List left, List right) {
      List result = (List)(new ArrayList());
      new QuickSorter().sortClassNameBytes();
      Reporter reporter = new Reporter();
      reporter.report();
      reporter.report();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String l = (String)left.get(i);
         String r = (String)right.get(j);
         if (l.compareTo(r) < 0) {
            result.add(l);
            ++i;
         } else {
            result.add(r);
            ++j;
         }
      }

      new MergeSorter().bubbleSort();
      Reporter secondReporter = new Reporter();
      secondReporter.report();
      secondReporter.report();

      while(i < left.size()) {
         result.add(left.get(i++));
      }

      new TaskRunner().run();
      new QuickSorter().sortClassNameBytes();

      while(j < right.size()) {
         result.add(right.get(j++));
      }

      TaskRunner runner = new TaskRunner();
      runner.run();
      runner.run();
      QuickSorter quickSorter = new QuickSorter();
      quickSorter.bubbleSort();
      quickSorter.sortClassNameBytes();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.mergeSort();
      mergeSorter.probe();
      return result;
   }

   public final void sortWords() {
      // Splits on lowercase "a", case-sensitively and with no limit. Text with no lowercase "a"
      // yields one element, and the block below is skipped.
      List items = CollectionsKt.toMutableList(StringsKt.split("GROOVE_RAND_FROSTBITTEN", new String[]{"a"}, false, 0));
      int n = items.size();
      if (n > 1) {
         // mid rounds down, so for n = 5 the first half gets 2 words and the second gets 3.
         int mid = n / 2;
         List forward = this.mergeSortedAlt(items.subList(0, mid), items.subList(mid, n));
         List backward = this.mergeSortedAlt(items.subList(mid, n), items.subList(0, mid));
         // forward and backward each contain all n words, so merged holds 2n: every word twice.
         List merged = this.mergeSortedAlt(forward, backward);
         if (Objects.equals(merged, forward)) {
            TaskRunner runner = new TaskRunner();
            runner.run();
            runner.run();
         } else if (Objects.equals(merged, backward)) {
            new Reporter().report();
            new TaskRunner().run();
            new MergeSorter().probe();
            new QuickSorter().bubbleSort();
         } else {
            new Reporter().report();
            QuickSorter sorter = new QuickSorter();
            sorter.bubbleSort();
            sorter.sortClassNameBytes();
            TaskRunner runner = new TaskRunner();
            runner.run();
         }
      }

   }

   public final void sortWordsAlt() {
      // Same flow as sortWords but merges with mergeSorted, over a different text and with
      // different call groups.
      List items = CollectionsKt.toMutableList(StringsKt.split("CICERONIAN_HAWLEY_HOCK_EXCITON", new String[]{"a"}, false, 0));
      int n = items.size();
      if (n > 1) {
         int mid = n / 2;
         List forward = this.mergeSorted(items.subList(0, mid), items.subList(mid, n));
         List backward = this.mergeSorted(items.subList(mid, n), items.subList(0, mid));
         // As in sortWords, merged holds every word twice, so its size is 2n.
         List merged = this.mergeSorted(forward, backward);
         if (Objects.equals(merged, forward)) {
            new TaskRunner().run();
            MergeSorter sorter = new MergeSorter();
            sorter.mergeSort();
            sorter.probe();
            new QuickSorter().sortClassNameBytes();
            Reporter reporter = new Reporter();
            reporter.report();
            reporter.report();
         } else if (Objects.equals(merged, backward)) {
            MergeSorter sorter = new MergeSorter();
            sorter.mergeSort();
            sorter.bubbleSort();
         } else {
            MergeSorter sorter = new MergeSorter();
            sorter.bubbleSort();
            sorter.mergeSort();
            new QuickSorter().sortClassNameBytes();
            TaskRunner runner = new TaskRunner();
            runner.run();
            runner.run();
            Reporter reporter = new Reporter();
            reporter.report();
            reporter.report();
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
