/*
 * Runs two BubbleSorter sorts and then one StepRunner step on fresh objects each time runTasks is
 * called; the class holds no state, and its Companion has no members beyond its constructors.
 */
package app.sorting15;

import sorting6.BubbleSorter;
import app.tasks2.StepRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortRunner {
    public static final Companion Companion = new Companion(null);

    public final void runTasks() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sort();
        bubbleSorter.sort();
        new StepRunner().step();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
