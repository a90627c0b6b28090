/*
 * Creates a new AudioMixer on each runTasks call and calls prepare and then process on that same
 * instance.
 */
package app.tasks;

import sorting.beta.AudioMixer;

public final class TaskRunnerA {
    public static final Companion Companion = new Companion();

    public final void runTasks() {
        AudioMixer audioMixer = new AudioMixer();
        audioMixer.prepare();
        audioMixer.process();
    }

    public static final class Companion {
        private Companion() {}
    }
}
