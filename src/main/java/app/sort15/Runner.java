package app.sort15;

import sorting4.BubbleSorter2;

public final class Runner {
    public static final Companion Companion = new Companion(null);

    /**
     * Both calls share one instance, so any state left by the first reaches the second.
     */
    public final void run() {
        BubbleSorter2 sorter = new BubbleSorter2();
        sorter.sortRandom();
        sorter.sortRandom();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(v6.g_2 marker) {
            this();
        }
    }
}
