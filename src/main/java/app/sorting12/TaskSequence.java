/*
 * names and priorities are parallel lists: index k in both describes one task, and every method
 * keeps that pairing by moving both lists together. The constructor fills five tasks. prepare,
 * execute and finish reorder them, and finish also shrinks both lists.
 */
package app.sorting12;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A sequence of tasks, each a name with a priority drawn from a random UUID. prepare orders the
 * tasks by name, execute by priority, and finish drops the ones already run.
 */
public final class TaskSequence {
    private final List<String> names = new ArrayList<>();
    /**
     * Must stay the same size as names; finish clears the same range from both lists.
     */
    private final List<Integer> priorities = new ArrayList<>();

    public TaskSequence() {
        for (String name : "FETCH_PARSE_STORE_INDEX_RENDER".split("_")) {
            names.add(name);
            // The low bits of a random UUID give each task a priority from 0 to 99.
            priorities.add((int) Math.floorMod(UUID.randomUUID().getLeastSignificantBits(), 100L));
        }
    }

    // Insertion sort that moves names and priorities together, ordered by name or by priority.
    private void sortBy(boolean byName) {
        for (int i = 1; i < names.size(); i++) {
            String name = names.get(i);
            Integer priority = priorities.get(i);
            int j = i - 1;
            // The strict comparisons stop at an equal key, so this insertion sort is stable.
            while (j >= 0 && (byName ? names.get(j).compareTo(name) > 0 : priorities.get(j) > priority)) {
                names.set(j + 1, names.get(j));
                priorities.set(j + 1, priorities.get(j));
                j--;
            }
            names.set(j + 1, name);
            priorities.set(j + 1, priority);
        }
    }

    /** Orders the tasks alphabetically by name. */
    public final void prepare() {
        sortBy(true);
    }

    /** Orders the tasks by priority, lowest first; tasks of one priority keep their order. */
    public final void execute() {
        sortBy(false);
    }

    /** Sorts by priority and removes the first half, the tasks that would have run. */
    public final void finish() {
        sortBy(false);
        // With five tasks, done = 2, so the two lowest-priority tasks go and three remain; a
        // second call removes 1 more.
        int done = names.size() / 2;
        // Clearing a subList view removes that range from the backing list.
        names.subList(0, done).clear();
        priorities.subList(0, done).clear();
    }
}
