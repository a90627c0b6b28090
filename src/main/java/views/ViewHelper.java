/*
 * Collects the simple names of four classes into a mutable list and hands that list to
 * SortPasses.mergeSort.
 */
package views;

import java.util.ArrayList;
import java.util.List;
import passes.SortPasses;

/**
 * Merge sorts the simple names of the view classes in this package.
 */
public final class ViewHelper {

    public final void run() {
        List<String> names = new ArrayList<>();
        names.add(ViewHelper.class.getSimpleName());
        names.add(Tally.class.getSimpleName());
        names.add(SortView.class.getSimpleName());
        names.add(Counter.class.getSimpleName());
        SortPasses.mergeSort(names);
    }
}
