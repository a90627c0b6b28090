/*
 * Checks that MainHandlers.mainHandler queues dispatched work on the main looper instead of
 * running it inline, and that idling the looper then runs it exactly once on that looper's thread.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlersTest {

    @Test
    public void runsAPostedRunnableOnTheMainLooper() {
        List<Thread> ran = new ArrayList<>();
        MainHandlers.mainHandler.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add(Thread.currentThread()));
        // Empty right after dispatch shows the runnable was posted, not run on the spot.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }
}
