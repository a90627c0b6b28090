/*
 * Walks the app's launch path and prints each step instead of asserting. It serves the sample
 * page, points playlist.url at it and launches through LaunchTest's helpers. It then prints the
 * splash texts, the stored playlist and the activity started next, builds that playlist screen,
 * and lists its entries, any dialog over it and the intent each tap starts. The server and the
 * property are always cleaned up at the end.
 */
package com.dalsanix.k.tv.top.secure.channels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import localserver.PlaylistPageServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (see README): runs the app in Robolectric from the launcher intent against the
 * stand-in playlist server and prints what each screen shows. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    /**
     * Collects depth first, in child order, the text of every visible, non-empty TextView under
     * view, Buttons included since they are TextViews. An invisible or gone view ends the walk for
     * its whole subtree. ListViews are not entered, so list rows stay out; run prints them from
     * the adapter instead.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String shows(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    @Test
    public void run() throws Exception {
        PlaylistPageServer server = new PlaylistPageServer(LaunchTest.samplePage());
        System.setProperty("playlist.url", server.url());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            System.out.println("launcher intent -> " + launcher.getComponent().getClassName());
            ActivityController<?> splash = LaunchTest.launch(RuntimeEnvironment.getApplication());
            System.out.println(splash.get().getClass().getSimpleName() + " shows: " + shows(splash.get()));
            System.out.println("playlist page " + server.url() + " stored as spPlaylist: "
                    + new common.Prefs(splash.get()).load());
            Intent open = LaunchTest.next(splash);
            System.out.println("after 5 s it starts " + open.getComponent().getClassName());

            // setup runs create, start, resume and visible, so the list's adapter is filled when
            // read.
            Activity screen = Robolectric.buildActivity(PlaylistActivity.class, open).setup().get();
            ListView list = screen.findViewById(R.id.playlist);
            System.out.println(screen.getClass().getSimpleName() + " shows " + list.getAdapter().getCount() + " entries:");
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("  " + (i + 1) + ". " + list.getAdapter().getItem(i));
            }
            // Runs what the screen posted to the main looper, so a dialog it shows is up before
            // the texts and ShadowAlertDialog are read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("  with, around the list: " + shows(screen));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> out = new ArrayList<>();
                texts(dialog.getWindow().getDecorView(), out);
                System.out.println("  over it, this launch's promo dialog: " + String.join(" | ", out));
            }
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null view still reaches the list's item click listener with position i;
                // getNextStartedActivity removes the intent it returns, so each tap reads its own.
                list.performItemClick(null, i, i);
                Intent play = shadowOf(screen).getNextStartedActivity();
                System.out.println("tap on entry " + (i + 1) + " starts " + play.getComponent().getClassName()
                        + " with name=\"" + play.getStringExtra("name") + "\" url=\"" + play.getStringExtra("url") + "\"");
            }
        } finally {
            // In finally, so a failed step still frees the port and leaves no address behind for
            // later runs in this JVM.
            server.stop();
            System.clearProperty("playlist.url");
        }
    }
}
