/*
 * Merges lists of string pieces and runs array sorts through SortPasses, calling ChainTracer and
 * QuickSorter helpers between the steps. sortInput splits a fixed text into pieces and merges its
 * two halves in both orders. It then merges those two results and picks a branch of helper calls
 * by comparing the final list with each of them. merge reads its inputs through its own local
 * indices and passes no list to any helper.
 */
package app.sort11;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.mergesort3.ChainTracer;
import app.sorting16.QuickSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import passes.SortPasses;

public final class MergeSorter {
  public static final Companion Companion = new Companion(null);

  /**
   * Two-pointer merge that takes the smaller head of a or b by String.compareTo, then copies what
   * remains of a and then of b. On a tie the element from b goes first. The output is ascending
   * only if both inputs are: a=[c,a], b=[b] gives [b,c,a]. It returns a new list and only reads a
   * and b, so sublist views can be passed in.
   */
  private final List<String> merge(List<String> a, List<String> b) {
    List<String> result = new ArrayList<String>();
    ChainTracer gadget = new ChainTracer();
    gadget.trace();
    QuickSorter rawSorter = new QuickSorter();
    rawSorter.bubbleSort();
    rawSorter.sortOwnName();
    ChainTracer gadget0 = new ChainTracer();
    gadget0.reset();
    gadget0.trace();
    QuickSorter rawSorter0 = new QuickSorter();
    rawSorter0.sortOwnName();
    rawSorter0.shuffleSort();
    int i = 0;
    int j = 0;
    // Ends when either list runs out, so at most one of the two tail loops below adds anything.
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
    QuickSorter rawSorter1 = new QuickSorter();
    rawSorter1.sortOwnName();
    ChainTracer gadget1 = new ChainTracer();
    gadget1.reset();
    gadget1.trace();
    QuickSorter rawSorter2 = new QuickSorter();
    rawSorter2.shuffleSort();
    rawSorter2.sortOwnName();
    while (i < a.size()) result.add(a.get(i++));
    ChainTracer gadget2 = new ChainTracer();
    gadget2.reset();
    QuickSorter rawSorter3 = new QuickSorter();
    rawSorter3.bubbleSort();
    ChainTracer gadget3 = new ChainTracer();
    gadget3.trace();
    QuickSorter rawSorter4 = new QuickSorter();
    rawSorter4.shuffleSort();
    while (j < b.size()) result.add(b.get(j++));
    QuickSorter rawSorter5 = new QuickSorter();
    rawSorter5.sortOwnName();
    ChainTracer gadget4 = new ChainTracer();
    gadget4.reset();
    QuickSorter rawSorter6 = new QuickSorter();
    rawSorter6.shuffleSort();
    ChainTracer gadget5 = new ChainTracer();
    gadget5.trace();
    return result;
  }

  public final void warmUp() {
    QuickSorter warmSorter = new QuickSorter();
    warmSorter.shuffleSort();
    warmSorter.bubbleSort();
    ChainTracer warmTracer = new ChainTracer();
    warmTracer.trace();
    warmTracer.reset();
    ChainTracer warmTracer2 = new ChainTracer();
    warmTracer2.trace();
  }

  // Splits a fixed text on "a" and merges its halves in both orders.
  public final void sortInput() {
    // Splitting is case-sensitive (ignoreCase false) and limit 0 puts no cap on the number of
    // pieces. Only a lowercase "a" separates pieces, and a text without one gives a single piece.
    List<String> list = CollectionsKt.toMutableList(
        StringsKt.split(
            "UPBRAID_CLAIRVOYANT_GRANTEE",
            new String[]{"a"},
            false,
            0));
    int n = list.size();
    // With zero or one piece there are no two halves to merge.
    if (n <= 1) return;
    // For n = 5, middle is 2, so the halves are indices 0..1 and 2..4.
    int middle = n / 2;
    List<String> firstHalf = merge(list.subList(0, middle), list.subList(middle, n));
    List<String> secondHalf = merge(list.subList(middle, n), list.subList(0, middle));
    // firstHalf and secondHalf each hold all n pieces, so merged holds 2n.
    List<String> merged = merge(firstHalf, secondHalf);
    // areEqual is a null-safe equals, and List equality compares size first and then the elements
    // in order.
    if (Intrinsics.areEqual(merged, firstHalf)) {
      ChainTracer fakeGadget0 = new ChainTracer();
      fakeGadget0.reset();
      fakeGadget0.trace();
      QuickSorter fakeRaw0 = new QuickSorter();
      fakeRaw0.bubbleSort();
      ChainTracer fakeGadget1 = new ChainTracer();
      fakeGadget1.reset();
    } else if (Intrinsics.areEqual(merged, secondHalf)) {
      ChainTracer fakeGadget2 = new ChainTracer();
      fakeGadget2.reset();
      fakeGadget2.trace();
    } else {
      ChainTracer fakeGadget3 = new ChainTracer();
      fakeGadget3.reset();
      fakeGadget3.trace();
      QuickSorter fakeRaw1 = new QuickSorter();
      fakeRaw1.bubbleSort();
      fakeRaw1.shuffleSort();
      ChainTracer fakeGadget4 = new ChainTracer();
      fakeGadget4.reset();
      fakeGadget4.trace();
      QuickSorter fakeRaw2 = new QuickSorter();
      fakeRaw2.bubbleSort();
      fakeRaw2.sortOwnName();
    }
  }

  /**
   * Bubble sort of the 36 character codes of a random UUID, with the scanned range shrinking by
   * one after each pass.
   */
  public final void bubbleSort() {
    SortPasses.bubbleSort(SortPasses.randomCodes(), false);
  }
  /**
   * Holder for the static Companion field, which is created when the class initializes. The marker
   * argument is ignored and only selects this public constructor.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
