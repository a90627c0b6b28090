/*
 * A single shared instance that finds the browser through the running application's package
 * manager. launch() picks between the browser's launch intent and its store page. install() and
 * stop() share handler and watch, where a non-null watch means a check is pending on the main
 * looper, so all polling and onInstalled run on the main thread.
 */
package app.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import app.prefs.PrefsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Checks, opens or installs the companion browser that the promos name. install() opens its store
 * page and watches until the browser is there; stop() ends that watch.
 */
public final class BrowserInstaller {

    public static final BrowserInstaller INSTANCE = new BrowserInstaller();
    /**
     * Both fields refer to the same object.
     */
    public static final BrowserInstaller instance = INSTANCE;

    private static final String BROWSER_PACKAGE = "com.fulldive.mobile";
    private static final long CHECK_INTERVAL_MS = 1000;

    private Handler handler;
    /**
     * Null when no check is pending; set back to null when the browser appears or when stop()
     * runs.
     */
    private Runnable watch;

    private BrowserInstaller() {
    }

    /** True when the browser is installed and enabled. */
    public boolean isInstalled() {
        Context context = applicationContext();
        // Without an application context, the browser counts as not installed.
        if (context == null) {
            return false;
        }
        try {
            // A missing package makes getApplicationInfo throw, and the catch turns that into
            // false; an app that is installed but disabled also gives false.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(BROWSER_PACKAGE, 0);
            return info.enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the browser, or its store page while it is not installed. */
    public void launch(Activity activity) {
        // getLaunchIntentForPackage can return null for an app without a launcher activity, and
        // then the store page opens just as when the browser is missing.
        Intent intent = isInstalled() ? activity.getPackageManager().getLaunchIntentForPackage(BROWSER_PACKAGE) : null;
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            PrefsKt.openStore(activity, BROWSER_PACKAGE);
        }
    }

    /**
     * Runs onOpenStore, then checks every second until the browser is installed and runs
     * onInstalled once. A new call replaces the previous watch.
     */
    public void install(Activity activity, Function0<Unit> onOpenStore, final Function0<Unit> onInstalled) {
        // Cancels any earlier watch first, so at most one check chain is ever pending.
        stop();
        onOpenStore.invoke();
        // A new Handler on the main looper, so the checks run on the main thread whatever thread
        // calls install().
        handler = new Handler(Looper.getMainLooper());
        watch = new Runnable() {
            @Override
            public void run() {
                if (isInstalled()) {
                    // Cleared before onInstalled runs, so a stop() called from onInstalled finds
                    // nothing to remove.
                    watch = null;
                    onInstalled.invoke();
                } else {
                    // Reposts itself, so the check repeats every interval for as long as the
                    // browser is missing, until stop().
                    handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        };
        // The first check runs one interval after install(), not at once.
        handler.postDelayed(watch, CHECK_INTERVAL_MS);
    }

    /** Ends the watch that install() started, if any. */
    public void stop() {
        // The null check also covers a stop() before any install(), while handler is still null.
        if (watch != null) {
            handler.removeCallbacks(watch);
            watch = null;
        }
    }

    /** isInstalled() takes no Context, so it uses the running application's. */
    private static Context applicationContext() {
        try {
            // Calls ActivityThread.currentApplication() by reflection; any reflective failure
            // yields null, and isInstalled() then reports false.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
