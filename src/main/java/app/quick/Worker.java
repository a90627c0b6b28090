/*
 * execute() creates four IntQuickSorter instances and calls sortCanonicalNameMirror on the first
 * two, sortCanonicalName on the third, and both on the fourth, mirror first; the companion
 * declares no members.
 */
package app.quick;

import app.sort10.IntQuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Worker {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void execute() {
        IntQuickSorter i1 = new IntQuickSorter();
        i1.sortCanonicalNameMirror();
        IntQuickSorter i2 = new IntQuickSorter();
        i2.sortCanonicalNameMirror();
        IntQuickSorter i3 = new IntQuickSorter();
        i3.sortCanonicalName();
        IntQuickSorter i4 = new IntQuickSorter();
        i4.sortCanonicalNameMirror();
        i4.sortCanonicalName();
    }
}
