/*
 * Holds eight int constants that give shorter names to generated R.string identifiers: a positive
 * and a negative text, a dialog title, confirm and cancel labels, and a thanks title, message and
 * button.
 */
package app.prefs;

import com.dalsanix.k.tv.top.secure.channels.R;

/**
 * Android string resource IDs of the promo dialogs.
 */
public final class StringRes {
    public static final int positiveText = R.string.promo_positive;
    public static final int negativeText = R.string.promo_negative;
    public static final int dialogTitle = R.string.promo_dialog_title;
    public static final int confirmButton = R.string.promo_confirm;
    public static final int cancelButton = R.string.promo_cancel;
    public static final int thanksTitle = R.string.promo_thanks_title;
    public static final int thanksMessage = R.string.promo_thanks_message;
    public static final int thanksButton = R.string.promo_thanks_button;
}
