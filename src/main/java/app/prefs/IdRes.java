/*
 * View ids looked up in the inflated input and rating dialog layouts.
 */
package app.prefs;

public final class IdRes {
    public static final int idInputText = 2131362677;
    public static final int idList = 2131362506;
    public static final int idRatingBar = 2131362907;
    public static final int idTitle = 2131362128;
}
