/*
 * Splits a fixed text into pieces, merges its halves in both orders, and merges those results
 * again. It then chooses one of three runs of BubbleSorter and TripleCheck calls by comparing the
 * final list with each half-merge. merge is a two-pointer string merge with BubbleSorter and
 * TripleCheck calls before, between and after its loops, and it passes none of the lists to them.
 * Every helper call uses a new instance.
 */
package sort.bench;

import app.sort.ints.BubbleSorter;
import app.sort.ints.TripleCheck;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ListMergeSorter {
  public static final Companion Companion = new Companion(null);

  /**
   * Repeatedly takes the smaller head of a or b by String.compareTo, then appends the rest of a
   * and then of b. When heads are equal, b's element is taken first. For a=[b,d], b=[a,c] the
   * result is [a,b,c,d]; unsorted inputs come out interleaved, not sorted.
   */
  private final List<String> merge(List<String> a, List<String> b) {
    List<String> result = new ArrayList<String>();
    BubbleSorter bubbleSorter = new BubbleSorter();
    bubbleSorter.sortStrings();
    TripleCheck tc = new TripleCheck();
    tc.runTriple();
    tc.runTriple();
    int i = 0;
    int j = 0;
    // Stops as soon as either list is exhausted, so only one of the tail loops below can add
    // elements.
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
    TripleCheck tc1 = new TripleCheck();
    tc1.runTriple();
    tc1.runTriple();
    BubbleSorter bubbleSorter1 = new BubbleSorter();
    bubbleSorter1.bubbleSortAlt();
    TripleCheck tc2 = new TripleCheck();
    tc2.runTriple();
    BubbleSorter bubbleSorter2 = new BubbleSorter();
    bubbleSorter2.sortStrings();
    bubbleSorter2.bubbleSortAlt();
    while (i < a.size()) result.add(a.get(i++));
    BubbleSorter bubbleSorter3 = new BubbleSorter();
    bubbleSorter3.bubbleSort();
    TripleCheck tc3 = new TripleCheck();
    tc3.runTriple();
    tc3.runTriple();
    while (j < b.size()) result.add(b.get(j++));
    BubbleSorter bubbleSorter4 = new BubbleSorter();
    bubbleSorter4.sortStrings();
    bubbleSorter4.bubbleSort();
    TripleCheck tc4 = new TripleCheck();
    tc4.runTriple();
    tc4.runTriple();
    return result;
  }

  // Splits a fixed text on "a" and merges its halves in both orders.
  public final void sortInput() {
    // ignoreCase is false and limit 0 sets no cap on pieces, so only a lowercase "a" splits the
    // text, and none yields one piece.
    List<String> list = CollectionsKt.toMutableList(
        StringsKt.split(
            "PARROT_OVEN_TALMUDIC",
            new String[]{"a"},
            false,
            0));
    int n = list.size();
    // With n of 0 or 1 there are no two halves, so nothing is merged.
    if (n <= 1) return;
    // Integer division puts the extra piece in the second half: n = 3 gives middle 1, halves 0..0
    // and 1..2.
    int middle = n / 2;
    List<String> firstHalf = merge(list.subList(0, middle), list.subList(middle, n));
    List<String> secondHalf = merge(list.subList(middle, n), list.subList(0, middle));
    // firstHalf and secondHalf each contain all n pieces, so merged contains 2n.
    List<String> merged = merge(firstHalf, secondHalf);
    // areEqual is null-safe equals, and lists match only with equal size and equal elements in
    // order.
    if (Intrinsics.areEqual(merged, firstHalf)) {
      BubbleSorter bubble1 = new BubbleSorter();
      bubble1.bubbleSort();
      bubble1.sortStrings();
      TripleCheck tc1 = new TripleCheck();
      tc1.runTriple();
    } else if (Intrinsics.areEqual(merged, secondHalf)) {
      BubbleSorter bubble2 = new BubbleSorter();
      bubble2.bubbleSortAlt();
      bubble2.bubbleSort();
      TripleCheck tc2 = new TripleCheck();
      tc2.runTriple();
      BubbleSorter bubble3 = new BubbleSorter();
      bubble3.bubbleSortAlt();
      bubble3.bubbleSort();
    } else {
      TripleCheck tc3 = new TripleCheck();
      tc3.runTriple();
      tc3.runTriple();
      BubbleSorter bubble4 = new BubbleSorter();
      bubble4.sortStrings();
      bubble4.bubbleSort();
      TripleCheck tc4 = new TripleCheck();
      tc4.runTriple();
      tc4.runTriple();
      BubbleSorter bubble5 = new BubbleSorter();
      bubble5.bubbleSort();
      bubble5.sortStrings();
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
