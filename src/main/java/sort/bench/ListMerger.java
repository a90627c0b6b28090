/*
 * Splits a fixed text into pieces, merges its halves in both orders, merges those results again,
 * and runs one of three groups of ExchangeSorter and QuickSorter calls depending on list equality.
 * merge is a two-pointer string merge with helper calls between its loops, and it passes none of
 * the lists to them. QuickSorter here is primary.QuickSorter.
 */
package sort.bench;

import app.sort.ints.ExchangeSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import primary.QuickSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ListMerger {
  public static final Companion Companion = new Companion(null);

  /**
   * Takes the smaller head by compareTo, favouring b on ties, then appends what is left of a and
   * then of b. It is ordered only when both inputs are.
   */
  private final List<String> merge(List<String> a, List<String> b) {
    List<String> result = new ArrayList<String>();
    ExchangeSorter exchanger = new ExchangeSorter();
    exchanger.bubbleSort();
    exchanger.touchSteps();
    // i indexes a and j indexes b; each only moves forward.
    int i = 0, j = 0;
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
    // The single-type import of primary.QuickSorter shadows sort.bench.QuickSorter, so every
    // QuickSorter in this class is primary.QuickSorter.
    QuickSorter quickSorter = new QuickSorter();
    quickSorter.sortCanonicalBytes();
    quickSorter.sortCanonicalBytesReversed();
    while (i < a.size()) result.add(a.get(i++));
    ExchangeSorter exchanger2 = new ExchangeSorter();
    exchanger2.bubbleSortAlt();
    exchanger2.bubbleSort();
    QuickSorter quickSorter2 = new QuickSorter();
    quickSorter2.sortRandomInts();
    quickSorter2.sortCanonicalBytesReversed();
    ExchangeSorter exchanger3 = new ExchangeSorter();
    exchanger3.bubbleSort();
    exchanger3.bubbleSortAlt();
    QuickSorter quickSorter3 = new QuickSorter();
    quickSorter3.sortRandomInts();
    while (j < b.size()) result.add(b.get(j++));
    QuickSorter quickSorter4 = new QuickSorter();
    quickSorter4.sortRandomInts();
    quickSorter4.sortCanonicalBytesReversed();
    ExchangeSorter exchanger4 = new ExchangeSorter();
    exchanger4.bubbleSort();
    QuickSorter quickSorter5 = new QuickSorter();
    quickSorter5.sortCanonicalBytesReversed();
    ExchangeSorter exchanger5 = new ExchangeSorter();
    exchanger5.bubbleSortAlt();
    exchanger5.touchSteps();
    return result;
  }

  // Splits a fixed text on "a" and merges its halves in both orders.
  public final void sortInput() {
    // The case-sensitive split with limit 0 breaks only on a lowercase "a" and keeps all pieces.
    List<String> list = CollectionsKt.toMutableList(
        StringsKt.split(
            "REPRISE_REINSTATE_CHINCH",
            new String[]{"a"},
            false,
            0));
    int n = list.size();
    // With n of 0 or 1 there is nothing to halve.
    if (n <= 1) return;
    int middle = n / 2;
    List<String> firstHalf = merge(list.subList(0, middle), list.subList(middle, n));
    List<String> secondHalf = merge(list.subList(middle, n), list.subList(0, middle));
    // Each half-merge holds all n pieces, so merged holds 2n.
    List<String> merged = merge(firstHalf, secondHalf);
    if (Intrinsics.areEqual(merged, firstHalf)) {
      ExchangeSorter exchanger6 = new ExchangeSorter();
      exchanger6.bubbleSortAlt();
      QuickSorter q1 = new QuickSorter();
      q1.sortRandomInts();
      QuickSorter q2 = new QuickSorter();
      q2.sortCanonicalBytes();
      q2.sortRandomInts();
    } else if (Intrinsics.areEqual(merged, secondHalf)) {
      QuickSorter q3 = new QuickSorter();
      q3.sortCanonicalBytesReversed();
      q3.sortCanonicalBytes();
      ExchangeSorter exchanger7 = new ExchangeSorter();
      exchanger7.bubbleSortAlt();
      ExchangeSorter exchanger8 = new ExchangeSorter();
      exchanger8.bubbleSortAlt();
    } else {
      ExchangeSorter exchanger9 = new ExchangeSorter();
      exchanger9.bubbleSort();
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
