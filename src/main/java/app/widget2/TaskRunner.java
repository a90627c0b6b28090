package app.widget2;

import sorting8.StringMergeSorter2;

public final class TaskRunner {

    public static final TaskRunnerFactory factory = new TaskRunnerFactory();

    /**
     * The private constructor makes factory the only instance, and it holds no state.
     */
    public final static class TaskRunnerFactory {
        private TaskRunnerFactory() {}
    }

    public final void runTask() {
        StringMergeSorter2 sorter = new StringMergeSorter2();
        sorter.sortWords();
        sorter.reset();
    }
}
