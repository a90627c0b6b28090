/*
 * Plays a channel in PlayerActivity on ShadowMediaPlayer's simulated media and checks, in one
 * sequence, the ready and finished events, that pause and resume stop and restart playback, that
 * back needs two presses to finish, and that the settings item opens SettingsActivity. Looper time
 * is advanced by hand, so each event happens only when the test idles for it.
 */
package com.dalsanix.k.tv.top.secure.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import videoplayer.Player;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private static final String URL = "file:///sdcard/news.mp4";

    @Test
    public void playsTheChannelFollowsTheLifecycleAndOpensSettings() {
        // 60 s of media with a 100 ms preparation delay, so prepare completes only once the looper
        // advances 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60_000, 100));
        final List<MediaPlayer> players = new ArrayList<>();
        // players.get(0) below is the player the activity created.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(mp));
        final List<String> heard = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("name", "News").putExtra("url", URL);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();
        // Set after setup but before any idle, so the delayed ready event still reaches this
        // listener.
        activity.player.setListener(new Player.Listener() {
            @Override
            public void onReady() {
                heard.add("ready");
            }

            @Override
            public void onFinished() {
                heard.add("finished");
            }
        });
        controller.pause();
        // 200 ms passes the preparation delay while paused: ready arrives, yet playback must not
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        MediaPlayer mp = players.get(0);
        assertEquals(List.of("ready"), heard);
        assertFalse(mp.isPlaying());
        controller.resume();
        assertTrue(mp.isPlaying());

        controller.pause();
        assertFalse(mp.isPlaying());
        controller.resume();
        assertTrue(mp.isPlaying());

        // 61 s outlasts the 60 s media, so completion fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(List.of("ready", "finished"), heard);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
