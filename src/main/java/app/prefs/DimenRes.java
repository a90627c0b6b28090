/*
 * Dimension resource id used as the donation snackbar offset when the caller passes zero pixels.
 */
package app.prefs;

public final class DimenRes {
    public static final int dimenDonationOffset = 2131166083;
}
