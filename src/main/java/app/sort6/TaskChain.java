/*
 * Three independent step methods each build fresh sorter helpers from other packages and call them
 * in a fixed order. TaskChain keeps no fields, so as far as this class goes the steps can run in
 * any order and any number of times.
 */
package app.sort6;

import app.mergesort2.QuickSortHoare;
import sorting3.ExchangeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskChain {

    public static final TaskChainCompanion Companion = new TaskChainCompanion(null);

    public final void stepOne() {
        QuickSortHoare quickSortHoare = new QuickSortHoare();
        quickSortHoare.sortByClassName();
        quickSortHoare.sortByClassNameHash();
        new ExchangeSorter().exchangeSort();
        new QuickSortHoare().runChecks();
    }

    public final void stepTwo() {
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();
        // Two separate QuickSortHoare instances each get a sortByClassName then runChecks pair.
        // stepOne instead calls both sort methods on one instance.
        QuickSortHoare quickSortHoare = new QuickSortHoare();
        quickSortHoare.sortByClassName();
        quickSortHoare.runChecks();
        QuickSortHoare quickSortHoare2 = new QuickSortHoare();
        quickSortHoare2.sortByClassName();
        quickSortHoare2.runChecks();
    }

    public final void stepThree() {
        ExchangeSorter exchangeSorter = new ExchangeSorter();
        exchangeSorter.exchangeSort();
        exchangeSorter.exchangeSort();
        new QuickSortHoare().sortByClassNameHash();
    }

    public static final class TaskChainCompanion {
        private TaskChainCompanion() {
        }

        /**
         * Ignores its marker and delegates to the private constructor, which lets the static field
         * pass null.
         */
        public TaskChainCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
