/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort, then
 * runs Checker, MergeSorter and Verifier calls. At each range too small to split, quickSort runs
 * another round of those kinds of checks, so a longer list makes more rounds. MergeSorter is
 * order.MergeSorter.
 */
package sort.bench;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import order.MergeSorter;
import kotlin.jvm.internal.Intrinsics;
import sorting3.Checker;
import verify.Verifier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter {
  public static final Companion Companion = new Companion(null);

  private final void quickSort(List<Integer> arr, int low, int high) {
    // The else branch runs for every range with low >= high, including empty ones such as (low,
    // p-1) when p == low.
    if (low < high) {
      int p = partition(arr, low, high);
      quickSort(arr, low, p - 1);
      quickSort(arr, p + 1, high);
    } else {
      Checker c = new Checker();
      c.check();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.checkFirstWords();
      mergeSorter.checkThirdWords();
      Verifier verify = new Verifier();
      verify.verify();
      Checker c2 = new Checker();
      c2.checkSteps();
      c2.check();
    }
  }

  /**
   * The last element is the pivot. Values strictly below it are gathered in front and the pivot is
   * swapped to index i, which is returned. For [5,9,7], 5 is below 7, so i becomes 1 and then
   * [5,7,9] returns 1.
   */
  private final int partition(List<Integer> arr, int low, int high) {
    int pivot = arr.get(high).intValue();
    int i = low;
    for (int j = low; j < high; ++j) {
      if (arr.get(j).intValue() < pivot) {
        swap(arr, i, j);
        i++;
      }
    }
    swap(arr, i, high);
    return i;
  }

  // Sorts the bytes of this class's canonical name.
  public final void sortBytes() {
    // getCanonicalName returns null only for classes with no canonical name, such as local or
    // anonymous ones.
    String canonical = QuickSorter.class.getCanonicalName();
    if (canonical == null) canonical = "PEEPHOLE_GORGON_DOUBLETON_SNUFFLY";
    byte[] bytes = canonical.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
    Object rawBytes = new ArrayList(bytes.length);
    int index = 0;
    int length = bytes.length;
    while (index < length) {
      // Signed bytes: any UTF-8 byte above 0x7F becomes a negative value and sorts ahead of ASCII.
      byte b = bytes[index++];
      ((Collection<Integer>) rawBytes).add(Integer.valueOf(b));
    }
    List<Integer> list = CollectionsKt.toMutableList((Collection<Integer>) rawBytes);
    // An empty byte list gives (0,-1), which goes directly to the leaf checks.
    quickSort(list, 0, list.size() - 1);
    Checker c = new Checker();
    c.checkSteps();
    c.checkOrder();
    MergeSorter mergeSorter = new MergeSorter();
    mergeSorter.checkSecondWords();
    new Verifier().verifyAll();
  }

  private final void swap(List<Integer> arr, int i, int j) {
    int temp = arr.get(i).intValue();
    arr.set(i, arr.get(j));
    arr.set(j, temp);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
