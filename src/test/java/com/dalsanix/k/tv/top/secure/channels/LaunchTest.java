/*
 * Drives the launcher activity against a local playlist page and checks what it stores and opens.
 * launch starts the activity named by the launcher intent and pumps the fetch thread and the main
 * looper until the splash has started the next screen; next then takes that intent. Tests set
 * playlist.url before launching and stop the server when done, and clearSetting removes the
 * property after each test.
 */
package com.dalsanix.k.tv.top.secure.channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.prefs.PrefsKt;
import common.Prefs;
import localserver.PlaylistPageServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the playlist.html test resource as UTF-8; LaunchRun uses it too.
     */
    static String samplePage() throws IOException {
        try (InputStream in = LaunchTest.class.getResourceAsStream("/playlist.html")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts the launcher activity from the launcher intent; returns its controller once the splash has started the next screen. */
    static ActivityController<?> launch(Context app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent names the activity only as a string, so its class is loaded by name;
        // the cast is unchecked because Class.forName returns Class<?>.
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> type =
                (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<?> splash = Robolectric.buildActivity(type, intent).setup();
        // The fetch runs on its own thread; the save and the 5 s delay run on the main looper.
        for (int i = 0; i < 500 && shadowOf(splash.get()).peekNextStartedActivity() == null; i++) {
            // Each round sleeps 20 ms for the fetch thread, then idles 5 s of looper time for the
            // save and the delay. 500 rounds cap the real wait near 10 s, after which launch
            // returns with nothing started. peek leaves the intent queued for next.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        return splash;
    }

    static Intent next(ActivityController<?> splash) {
        // Removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @After
    public void clearSetting() {
        System.clearProperty("playlist.url");
    }

    @Test
    public void servedPageIsStoredListedAndPlayed() throws Exception {
        PlaylistPageServer server = new PlaylistPageServer(samplePage());
        System.setProperty("playlist.url", server.url());
        Intent open;
        try {
            open = next(launch(app));
        } finally {
            server.stop();
        }
        assertEquals(PlaylistActivity.class.getName(), open.getComponent().getClassName());
        JSONArray stored = new JSONArray(new Prefs(app).load());
        assertEquals(2, stored.length());
        assertEquals(2, stored.getJSONArray(0).length());
        assertEquals(3, stored.getJSONArray(1).length());
        JSONObject jazz = stored.getJSONArray(1).getJSONObject(0);
        assertEquals("Jazz Hour", jazz.getString("title"));
        assertEquals("http://127.0.0.1/streams/jazz-hour.m3u8", jazz.getString("link"));

        ActivityController<PlaylistActivity> screen = Robolectric.buildActivity(PlaylistActivity.class, open).setup();
        ListView list = screen.get().findViewById(R.id.playlist);
        assertEquals(5, list.getAdapter().getCount());
        // The list flattens the two stored groups of 2 and 3 into 5 rows, so index 2 is the first
        // entry of the second group.
        assertEquals("Jazz Hour", list.getAdapter().getItem(2));
        list.performItemClick(null, 2, 2);
        Intent play = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("com.dalsanix.k.tv.top.secure.channels.PlayerActivity", play.getComponent().getClassName());
        assertEquals("Jazz Hour", play.getStringExtra("name"));
        assertEquals("http://127.0.0.1/streams/jazz-hour.m3u8", play.getStringExtra("url"));

        // The promos count one launch per playlist screen; re-creating it is not a launch.
        screen.recreate();
        assertEquals(1, PrefsKt.getIntOr(PrefsKt.getPreferences(app), "KEY_START_APP_COUNTER", 0));
    }

    @Test
    public void failedFetchStoresEmptyListAndNextLaunchFetchesAgain() throws Exception {
        PlaylistPageServer server = new PlaylistPageServer(samplePage());
        System.setProperty("playlist.url", server.url());
        // Stopped before launch, so the fetch finds nothing listening and fails.
        server.stop();
        assertEquals(PlaylistActivity.class.getName(), next(launch(app)).getComponent().getClassName());
        assertEquals("[]", new Prefs(app).load());

        server = new PlaylistPageServer(samplePage());
        System.setProperty("playlist.url", server.url());
        try {
            launch(app);
        } finally {
            server.stop();
        }
        String stored = new Prefs(app).load();
        // The refetch stored both groups again: 2 + 3 = 5 entries.
        assertEquals(5, new JSONArray(stored).getJSONArray(0).length() + new JSONArray(stored).getJSONArray(1).length());

        // A stored playlist is reused: no fetch, the playlist screen still opens after 5 s.
        assertEquals(PlaylistActivity.class.getName(), next(launch(app)).getComponent().getClassName());
        // A fetch now would fail against the stopped server and store [], so an unchanged store
        // shows that none was made.
        assertEquals(stored, new Prefs(app).load());
    }
}
