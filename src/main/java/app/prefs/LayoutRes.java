/*
 * Layout resource ids; the input and rating layouts are inflated by InputDialog and RatingDialog.
 */
package app.prefs;

public final class LayoutRes {
    public static final int layoutDonation = 2131558591;
    public static final int layoutInputDialog = 2131559009;
    public static final int layoutPromo = 2131558450;
    public static final int layoutRatingDialog = 2131559010;
}
