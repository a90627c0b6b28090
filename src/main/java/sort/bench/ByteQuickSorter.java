/*
 * Sorts the UTF-8 bytes of this class's own name with a recursive Lomuto quicksort over a
 * List<Integer>. sortBytes starts from the bytes in name order, while resortBytes first puts them
 * in descending order. Both run quickSort over the whole list, and quickSort makes a Walker call
 * at each range too small to split. The sorted list is dropped when the method returns.
 */
package sort.bench;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.widget3.Walker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class ByteQuickSorter {
  public static final Companion Companion = new Companion(null);

  private final void swap(List<Integer> arr, int i, int j) {
    int temp = arr.get(i).intValue();
    arr.set(i, arr.get(j));
    arr.set(j, temp);
  }

  /**
   * The last element is the pivot. Values strictly below it move to the front, and the pivot is
   * then swapped into slot i, which is returned. For [3,1,2] only 1 is below 2, giving [1,3,2]
   * with i=1, then [1,2,3], returning 1.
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

  private final void quickSort(List<Integer> arr, int low, int high) {
    // Ranges of length 0 or 1 take the else branch, including empty ranges such as (0,-1) for an
    // empty list.
    if (low < high) {
      int p = partition(arr, low, high);
      quickSort(arr, low, p - 1);
      quickSort(arr, p + 1, high);
    } else {
      Walker finalWalk = new Walker();
      finalWalk.stepTwo();
    }
  }

  // Sorts the bytes of this class's canonical name.
  public final void sortBytes() {
    // getCanonicalName returns null only for classes without a canonical name, such as local or
    // anonymous ones.
    String canon = ByteQuickSorter.class.getCanonicalName();
    if (canon == null) canon = "SCRIPT_COTTON_SKATER";
    byte[] bytes = canon.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
    Object rawList = new ArrayList(bytes.length);
    int idx = 0;
    int size = bytes.length;
    while (idx < size) {
      // Java bytes are signed, so UTF-8 bytes above 0x7F become negative and sort first.
      byte b = bytes[idx++];
      ((Collection<Integer>) rawList).add(Integer.valueOf(b));
    }
    List<Integer> values = CollectionsKt.toMutableList((Collection<Integer>) rawList);
    quickSort(values, 0, values.size() - 1);
    new Walker().walk();
  }

  public final void warmUp() {
    Walker walker = new Walker();
    walker.stepTwo();
    walker.stepOne();
    Walker finalWalk = new Walker();
    finalWalk.walk();
    Walker step12b = new Walker();
    step12b.stepOne();
  }

  // Sorts the bytes of this class's name again, starting from descending order.
  public final void resortBytes() {
    byte[] bytes = ByteQuickSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    List<Integer> values = new ArrayList<>(bytes.length);
    for (byte b : bytes) {
      values.add((int) b);
    }
    // Descending input is the slowest case for a last-element pivot. Each partition splits off
    // only one element, so recursion depth grows with the list length.
    values.sort(java.util.Collections.reverseOrder());
    quickSort(values, 0, values.size() - 1);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
