package app.sort11;

import app.mergesort3.IntQuickSorter;
import app.mergesort3.SortChecks;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import app.sorting16.QuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortPrimer {
  public static final Companion Companion = new Companion(null);

  /**
   * Calls run in this order on fresh instances. Nothing is returned or kept.
   */
  public final void prime() {
    SortChecks check = new SortChecks();
    check.runMaimSort();
    IntQuickSorter quick = new IntQuickSorter();
    quick.sortClassNameBytes();
    quick.runSteps();
  }

  /**
   * Uses its own instance rather than one shared with prime.
   */
  public final void flush() {
    QuickSorter core = new QuickSorter();
    core.bubbleSort();
    core.shuffleSort();
  }

  /**
   * Insertion sort of the 36 character codes of a fresh random UUID.
   */
  public final void reset() {
    byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
    for (int i = 1; i < bytes.length; i++) {
      byte key = bytes[i];
      int j = i - 1;
      while (j >= 0 && bytes[j] > key) {
        bytes[j + 1] = bytes[j];
        j--;
      }
      bytes[j + 1] = key;
    }
  }
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
