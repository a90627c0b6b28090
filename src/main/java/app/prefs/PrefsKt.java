/*
 * Static helpers over one private preferences file named after the package. The typed reads and
 * writes swallow any exception, and a failed read returns the caller's default instead. A launcher
 * opens a package's store listing.
 */
package app.prefs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class PrefsKt {
    private PrefsKt() {}

    public static SharedPreferences getPreferences(Context context) {
        // For a package named com.example this opens the file com.example_preference, which only
        // this app can read.
        return context.getSharedPreferences(context.getPackageName() + "_preference", Context.MODE_PRIVATE);
    }

    // Falls back to the given value when the stored one can't be read
    public static int getIntOr(SharedPreferences preferences, String tag, int defaultValue) {
        try {
            // If the tag holds a value of another type, getInt throws ClassCastException, and the
            // catch returns the untouched default.
            defaultValue = preferences.getInt(tag, defaultValue);
        } catch (Exception e) {}
        return defaultValue;
    }

    public static boolean getBooleanOr(SharedPreferences preferences, String tag, boolean defaultValue) {
        try {
            // This has the same fallback as getIntOr: a non-boolean value under the tag yields
            // defaultValue.
            defaultValue = preferences.getBoolean(tag, defaultValue);
        } catch (Exception e) {}
        return defaultValue;
    }

    // Opens the store app, or the store web page if no store app is installed
    public static void openStore(Context context, String packageName) {
        // A null package name means this app's own listing.
        String finalPackageName = packageName != null ? packageName : context.getPackageName();
        try {
            // NEW_TASK lets this be called from an application or service context, not only from
            // an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + finalPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + finalPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void putInt(SharedPreferences preferences, String tag, int value) {
        try {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // no write failure reaches the caller.
            preferences.edit().putInt(tag, value).apply();
        } catch (Exception e) {}
    }

    public static void putBoolean(SharedPreferences preferences, String tag, boolean value) {
        try {
            preferences.edit().putBoolean(tag, value).apply();
        } catch (Exception e) {}
    }
}
