/*
 * Runs NitriteIntradepartmentActivity and a set of custom views under Robolectric and checks that
 * they create, show and draw without error and leave no thread running. Each view test snapshots
 * the live threads first and hands the snapshot to joinNewThreads at the end, then idles the main
 * looper for what those threads posted. The last test shadows Utils.currentMillis so that
 * DelayedPost's gate opens.
 */
package com.dalsanix.k.tv.top.secure.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class NitriteIntradepartmentActivityTest {

    /** Waits for the threads that the views and onPause start, so none outlives the test. */
    private static void joinNewThreads(Set<Thread> before) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Daemon threads are skipped; any other new thread gets up to 2 s, and one still alive
            // fails the test under its own name.
            if (!before.contains(t) && !t.isDaemon()) {
                t.join(2_000);
                assertFalse(t.getName(), t.isAlive());
            }
        }
    }

    @Test
    public void showsTheViewItsNamePicksThroughTheLifecycle() throws InterruptedException {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NitriteIntradepartmentActivity.class)
                .putExtra("TEMPER_CARTESIAN_NORTON_RANCOROUS", 3);
        ActivityController<NitriteIntradepartmentActivity> controller =
                Robolectric.buildActivity(NitriteIntradepartmentActivity.class, intent).create().start().resume();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The name is a hex string, which no case matches: the empty ConstraintLayout is shown.
        assertTrue(NitriteIntradepartmentActivity.Utils.layoutName(NitriteIntradepartmentActivity.utils, 3)
                .matches("[0-9a-f]{10}"));
        // assertSame compares the exact class, so a subclass of ConstraintLayout would fail.
        assertSame(ConstraintLayout.class, content.getChildAt(0).getClass());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // pause and stop can start threads; joining them before the idle lets what they post back
        // run here.
        controller.pause().stop();
        joinNewThreads(before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachViewItCanShowAttachesMeasuresLaysOutAndDraws() throws InterruptedException {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context c = activity;
        View[] views = {new widgets.LayoutSwitchView(c), new app.sort10.RandomLayoutView(c),
                new app.quick2.LayoutLoaderView(c), new app.widget3.SortingLayout(c), new app.sorting11.ViewHost(c),
                new app.misc.LayoutHost(c), new app.merging.StubFrameLayout(c), new panelview.PanelHostView(c),
                new app.layout.LayoutHostView(c)};
        // The 320 x 240 bitmap matches the exact measure specs and the layout bounds below.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        for (View view : views) {
            // Each setContentView replaces the last view, so every view is attached on its own.
            activity.setContentView(view);
            assertTrue(view.getClass().getName(), view.isAttachedToWindow());
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 320, 240);
            view.draw(canvas);
            // Runs what the view posted while attaching, laying out or drawing, before the next
            // view replaces it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        joinNewThreads(before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the clock that DelayedPost reads to before the epoch, the reading at which its gate lets it post. */
    @Implements(NitriteIntradepartmentActivity.Utils.class)
    public static class ClockBeforeEpoch {
        /**
         * With the Config below, Robolectric runs this in place of Utils.currentMillis; -1 is one
         * millisecond before the epoch.
         */
        @Implementation
        protected static long currentMillis(NitriteIntradepartmentActivity.Utils utils) {
            return -1L;
        }
    }

    @Test
    @Config(shadows = ClockBeforeEpoch.class)
    public void delayedPostPostsItsCallbackToTheMainLooperWhenItsGateLetsIt() {
        List<Thread> ran = new ArrayList<>();
        new DelayedPost(new Handler(Looper.getMainLooper()), () -> {
            ran.add(Thread.currentThread());
            return Unit.INSTANCE;
        }).invoke();
        // invoke only queues the callback: nothing has run yet.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle it has run exactly once, on the main looper's thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }
}
