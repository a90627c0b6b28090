/*
 * Creates a new Gadget for each run. runOnce calls run on one instance and runTwice calls it on
 * two separate instances, and no state is kept here.
 */
package sort.bench;

import widget.Gadget;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RunWarmer {
  public static final Companion Companion = new Companion(null);

  public final void runOnce() {
    Gadget g = new Gadget();
    g.run();
  }

  public final void runTwice() {
    Gadget g1 = new Gadget();
    g1.run();
    Gadget g2 = new Gadget();
    g2.run();
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
