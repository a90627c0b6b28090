/*
 * Integer resource ids for the two accent colours that tint dialog buttons.
 */
package app.prefs;

public final class ColorRes {
    public static final int colorAccent = 2131100534;
    public static final int colorAccentDark = 2131100536;
}
