package sorting2;

import app.bubble.BubbleSortA;

import v6.g_2;

public final class SelfCheckRunner {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    /**
     * Both calls go to the same BubbleSortA instance, one after the other.
     */
    public final void runChecks() {
        BubbleSortA bubbleSortA = new BubbleSortA();
        bubbleSortA.runBubbleSort();
        bubbleSortA.runBubbleSort();
    }
}
