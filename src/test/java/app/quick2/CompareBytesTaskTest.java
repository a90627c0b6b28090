/*
 * Invokes the task's singleton once; the test passes if the call returns without throwing, since
 * nothing else is checked.
 */
package app.quick2;

import org.junit.Test;

/**
 * The task that LayoutLoaderView posts on attach aligns a 20-byte pattern over a 26-byte text;
 * it reads the text only at offsets where the whole pattern fits, then runs its sort.
 */
public class CompareBytesTaskTest {

    @Test
    public void scanStaysInsideTheText() {
        CompareBytesTask.INSTANCE.invoke();
    }
}
