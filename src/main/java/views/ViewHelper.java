package views;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge sorts the simple names of the view classes in this package.
 */
public final class ViewHelper {

    private static List<String> mergeSort(List<String> names) {
        if (names.size() <= 1) {
            return names;
        }
        int mid = names.size() / 2;
        List<String> left = mergeSort(names.subList(0, mid));
        List<String> right = mergeSort(names.subList(mid, names.size()));
        List<String> result = new ArrayList<>(names.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) <= 0) {
                result.add(left.get(i++));
            } else {
                result.add(right.get(j++));
            }
        }
        while (i < left.size()) {
            result.add(left.get(i++));
        }
        while (j < right.size()) {
            result.add(right.get(j++));
        }
        return result;
    }

    public final void run() {
        List<String> names = new ArrayList<>();
        names.add(ViewHelper.class.getSimpleName());
        names.add(Tally.class.getSimpleName());
        names.add(SortView.class.getSimpleName());
        names.add(Counter.class.getSimpleName());
        mergeSort(names);
    }
}
