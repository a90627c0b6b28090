package app.core;

import app.sorting8.BubbleSorter;
import app.sorting8.ReverseSorter;

public final class StartupRunner {
    public static final Companion Companion = new Companion();

    /**
     * sortWithHelpers runs twice: once on a throwaway BubbleSorter, and once on the instance that
     * then runs bubbleSort.
     */
    public final void runStartup() {
        new ReverseSorter().sortReversed();
        {
            {
                {
                    new BubbleSorter().sortWithHelpers();
                }
                BubbleSorter sorter = new BubbleSorter();
                sorter.sortWithHelpers();
                sorter.bubbleSort();
            }
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
