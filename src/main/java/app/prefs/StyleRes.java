/*
 * Theme resource id applied to the input and rating dialogs.
 */
package app.prefs;

public final class StyleRes {
    public static final int themeDialog = 2131886389;
}
