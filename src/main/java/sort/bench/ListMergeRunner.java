/*
 * Splits a fixed text into pieces, merges its halves in both orders, and merges the two results
 * again. It then branches on how the final list compares with each intermediate one. merge is a
 * two-pointer string merge wrapped in calls to BubbleSortChecker, QuickSortBasic,
 * StringMergeSorterAlt and QuickSorter. Two branches go on into ByteSortHybrid, running
 * sortBytesDeep, and the last branch calls prime first.
 */
package sort.bench;

import app.sort15.QuickSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.quicksort5.QuickSortBasic;
import app.sorting.BubbleSortChecker;
import app.sorting.StringMergeSorterAlt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ListMergeRunner {
  public static final Companion Companion = new Companion(null);

  /**
   * Takes the smaller head by compareTo until one list is exhausted, then appends the rest of a
   * and then of b. On a tie, b's element goes first. The output is sorted only if both inputs are,
   * and the inputs are only read.
   */
  private final List<String> merge(List<String> a, List<String> b) {
    List<String> result = new ArrayList<String>();
    BubbleSortChecker checker = new BubbleSortChecker();
    checker.bubbleSort();
    checker.bubbleSort();
    int i = 0;
    int j = 0;
    while (i < a.size() && j < b.size()) {
      String x = a.get(i);
      String y = b.get(j);
      if (x.compareTo(y) < 0) {
        result.add(x);
        i++;
      } else {
        result.add(y);
        j++;
      }
    }
    QuickSortBasic sortBasic = new QuickSortBasic();
    sortBasic.runFirst();
    sortBasic.run();
    while (i < a.size()) result.add(a.get(i++));
    StringMergeSorterAlt sorter = new StringMergeSorterAlt();
    sorter.sortStrings();
    sorter.sortStrings();
    // The single-type import of app.sort15.QuickSorter shadows sort.bench.QuickSorter in this same
    // package, so this is the app.sort15 class.
    QuickSorter quickSorter = new QuickSorter();
    quickSorter.sortAndMerge();
    quickSorter.touch();
    while (j < b.size()) result.add(b.get(j++));
    QuickSortBasic sortBasic2 = new QuickSortBasic();
    sortBasic2.run();
    sortBasic2.runFirst();
    BubbleSortChecker checker2 = new BubbleSortChecker();
    checker2.bubbleSort();
    checker2.bubbleSort();
    return result;
  }

  // Splits a fixed text on "a" and merges its halves in both orders.
  public final void sortInput() {
    // Case-sensitive split with no piece limit, so only a lowercase "a" separates pieces.
    List<String> line = CollectionsKt.toMutableList(
        StringsKt.split(
            "PAST_TRANSSHIPPING_HEARST_THEIST",
            new String[]{"a"},
            false,
            0));
    int n = line.size();
    // Zero or one piece leaves nothing to split into halves.
    if (n <= 1) return;
    int mid = n / 2;
    List<String> leftHalf = merge(line.subList(0, mid), line.subList(mid, n));
    List<String> rightHalf = merge(line.subList(mid, n), line.subList(0, mid));
    // leftHalf and rightHalf each hold all n pieces, so mergedResult holds 2n elements.
    List<String> mergedResult = merge(leftHalf, rightHalf);
    // List equality checks size and then each element in order.
    if (Intrinsics.areEqual(mergedResult, leftHalf)) {
      ByteSortHybrid hybridDeep = new ByteSortHybrid();
      hybridDeep.sortBytesDeep();
    } else if (Intrinsics.areEqual(mergedResult, rightHalf)) {
      StringMergeSorterAlt sorterAlt1 = new StringMergeSorterAlt();
      sorterAlt1.sortStrings();
      BubbleSortChecker checker1 = new BubbleSortChecker();
      checker1.bubbleSort();
      checker1.bubbleSort();
      QuickSortBasic basic1 = new QuickSortBasic();
      basic1.runFirst();
      basic1.runSecond();
    } else {
      StringMergeSorterAlt sorterAlt2 = new StringMergeSorterAlt();
      sorterAlt2.sortStrings();
      ByteSortHybrid hybrid1 = new ByteSortHybrid();
      hybrid1.prime();
      hybrid1.sortBytesDeep();
      QuickSortBasic basic2 = new QuickSortBasic();
      basic2.run();
      basic2.runFirst();
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
