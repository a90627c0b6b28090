/*
 * Wraps one private SharedPreferences file named after the app package. load always reads the
 * playlist key, while save writes whatever key it is given.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the stored playlist in SharedPreferences.
 */
public class Prefs {

    private static final String KEY_PLAYLIST = "spPlaylist";

    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_playlist", Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        // apply writes to disk asynchronously but updates memory at once, so a following load in
        // the same process sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /** The stored playlist JSON, or "" when none is stored. */
    public String load() {
        return preferences.getString(KEY_PLAYLIST, "");
    }
}
