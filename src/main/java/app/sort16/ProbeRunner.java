/*
 * Runs a fixed sequence of five calls, mergeSort and probe, on three fresh AltStringMergeSorter
 * instances, in the order written. It keeps no state between calls. The nested companion is empty.
 */
package app.sort16;

import app.sorting3.AltStringMergeSorter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProbeRunner {
    public static final ProbeCompanion companion = new ProbeCompanion(null);

    /**
     * Order matters only as far as those methods do: the first instance sorts before probing, and
     * the second probes before sorting.
     */
    public final void runProbes() {
        AltStringMergeSorter candidate = new AltStringMergeSorter();
        candidate.mergeSort();
        candidate.probe();
        AltStringMergeSorter other = new AltStringMergeSorter();
        other.probe();
        other.mergeSort();
        new AltStringMergeSorter().probe();
    }

    public static final class ProbeCompanion {
        private ProbeCompanion() {
        }

        public ProbeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
