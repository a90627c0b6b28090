/*
 * Sorts the UTF-8 bytes of this class's name with one of two Lomuto quicksorts that share the same
 * steps and differ only in the helpers called at each unsplittable range. quickSort uses
 * WarmupHelper and PartitionSorter, while quickSortRange uses MergeSorter, PartitionSorter and
 * WarmupHelper. sortBytes runs the first sort and sortBytesDeep the second, and each then makes
 * its own helper calls before the sorted list is dropped. MergeSorter here is the class imported
 * from package merge, not app.sort11.MergeSorter.
 */
package sort.bench;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import merge.MergeSorter;
import app.sorting10.PartitionSorter;
import kotlin.jvm.internal.Intrinsics;
import app.merge4.WarmupHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class ByteSortHybrid {
  public static final Companion Companion = new Companion(null);

  /**
   * The pivot is the last element. Afterwards every value left of the returned index is smaller
   * than the pivot and every value to its right is not.
   */
  private final int partition(List<Integer> arr, int low, int high) {
    int pivot = arr.get(high);
    int i = low;
    for (int j = low; j < high; ++j) {
      if (arr.get(j) < pivot) {
        swap(arr, i, j);
        i++;
      }
    }
    swap(arr, i, high);
    return i;
  }

  /**
   * The else branch runs for every range with low >= high, including the empty (p+1, high) when
   * the pivot ends at high.
   */
  private final void quickSort(List<Integer> arr, int low, int high) {
    if (low < high) {
      int p = partition(arr, low, high);
      quickSort(arr, low, p - 1);
      quickSort(arr, p + 1, high);
    } else {
      WarmupHelper wh = new WarmupHelper();
      wh.runChecks();
      PartitionSorter ps = new PartitionSorter();
      ps.bubbleSort();
      ps.flushSteps();
    }
  }

  /**
   * Same steps as partition, swapping through swapAt instead of swap.
   */
  private final int partitionRange(List<Integer> arr, int low, int high) {
    int pivot = arr.get(high);
    int i = low;
    for (int j = low; j < high; ++j) {
      if (arr.get(j) < pivot) {
        swapAt(arr, i, j);
        i++;
      }
    }
    swapAt(arr, i, high);
    return i;
  }

  /**
   * Same recursion as quickSort, but built on partitionRange and with a different set of calls at
   * each leaf.
   */
  private final void quickSortRange(List<Integer> arr, int low, int high) {
    if (low < high) {
      int p = partitionRange(arr, low, high);
      quickSortRange(arr, low, p - 1);
      quickSortRange(arr, p + 1, high);
    } else {
      MergeSorter m = new MergeSorter();
      m.runMergeSortAlt();
      PartitionSorter ps = new PartitionSorter();
      ps.runSteps();
      WarmupHelper wh = new WarmupHelper();
      wh.runChecks();
    }
  }

  /**
   * swap and swapAt hold identical bodies.
   */
  private final void swap(List<Integer> arr, int i, int j) {
    int temp = arr.get(i);
    arr.set(i, arr.get(j));
    arr.set(j, temp);
  }

  private final void swapAt(List<Integer> arr, int i, int j) {
    int temp = arr.get(i);
    arr.set(i, arr.get(j));
    arr.set(j, temp);
  }

  public final void warmUp() {
    MergeSorter m = new MergeSorter();
    m.runMergeSortAlt();
  }

  // Sorts the bytes of this class's canonical name.
  public final void sortBytes() {
    // getCanonicalName returns null only for classes without a canonical name, such as local or
    // anonymous ones.
    String canon = ByteSortHybrid.class.getCanonicalName();
    if (canon == null) canon = "TRICKSTER_THERMOPILE_THROWBACK";
    byte[] bytes = canon.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
    Object rawList = new ArrayList(bytes.length);
    int idx = 0;
    int len = bytes.length;
    while (idx < len) {
      // Bytes are signed, so any UTF-8 byte above 0x7F is added as a negative Integer.
      byte b = bytes[idx++];
      ((Collection<Integer>) rawList).add(Integer.valueOf(b));
    }
    List<Integer> values = CollectionsKt.toMutableList((Collection<Integer>) rawList);
    // size()-1 is the last index. An empty list gives (0,-1) and goes straight to the leaf branch.
    quickSort(values, 0, values.size() - 1);
    PartitionSorter ps1 = new PartitionSorter();
    ps1.runSteps();
    ps1.bubbleSort();
    MergeSorter m1 = new MergeSorter();
    m1.runMergeSortAlt();
    m1.bubbleSortRandom();
    WarmupHelper wh1 = new WarmupHelper();
    wh1.runChecks();
  }

  public final void prime() {
    WarmupHelper wh1 = new WarmupHelper();
    wh1.runChecks();
    wh1.runChecks();
    MergeSorter m1 = new MergeSorter();
    m1.runChecks();
    m1.runMergeSortAlt();
    PartitionSorter ps1 = new PartitionSorter();
    ps1.runSteps();
    ps1.bubbleSort();
    MergeSorter m2 = new MergeSorter();
    m2.runMergeSortAlt();
    m2.runChecks();
  }

  // Sorts the bytes of this class's canonical name using the range partition.
  public final void sortBytesDeep() {
    String canon = ByteSortHybrid.class.getCanonicalName();
    if (canon == null) canon = "HANUKKAH_PNEUMONIA_REGIS";
    byte[] bytes = canon.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
    Object rawList = new ArrayList(bytes.length);
    int idx = 0;
    int size = bytes.length;
    while (idx < size) {
      byte b = bytes[idx++];
      ((Collection<Integer>) rawList).add(Integer.valueOf(b));
    }
    List<Integer> values = CollectionsKt.toMutableList((Collection<Integer>) rawList);
    // Uses the range variant, so each leaf triggers the MergeSorter, PartitionSorter and
    // WarmupHelper calls instead of those in quickSort.
    quickSortRange(values, 0, values.size() - 1);
    PartitionSorter ps1 = new PartitionSorter();
    ps1.sortByClassName();
    ps1.flushSteps();
    WarmupHelper wh1 = new WarmupHelper();
    wh1.runChecks();
    wh1.runChecks();
    MergeSorter m1 = new MergeSorter();
    m1.runChecks();
    m1.bubbleSortRandom();
    WarmupHelper wh3 = new WarmupHelper();
    wh3.runChecks();
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
