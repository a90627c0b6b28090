/*
 * Carries a stateless Kotlin-style companion and one method, runChecks, which creates a single
 * BubbleSortA and calls runBubbleSort twice on that same instance.
 */
package sorting2;

import app.bubble.BubbleSortA;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelfCheckRunner {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void runChecks() {
        BubbleSortA bubbleSortA = new BubbleSortA();
        bubbleSortA.runBubbleSort();
        bubbleSortA.runBubbleSort();
    }
}
