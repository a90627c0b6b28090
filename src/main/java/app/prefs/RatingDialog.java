/*
 * Shows a rating-bar dialog and passes the chosen rating to a callback when confirm is pressed.
 * showRatingPrompt keeps the latest user-made rating in a shared IntRef, which the bar's change
 * listener updates and the confirm handler reads. Cancel does nothing, and both buttons are tinted
 * once the dialog is shown.
 */
package app.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class RatingDialog {
    public static final RatingDialog instance = new RatingDialog();

    /**
     * Only changes made by the user are stored, rounded to the nearest int: 3.5 stars become 4 and
     * 2.4 become 2. Changes made from code are ignored.
     */
    private static final void updateRating(Ref.IntRef ratingValue, RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            ratingValue.element = MathKt.roundToInt(rating);
        }
    }

    /**
     * If the user never touches the bar, the IntRef keeps its default of 0, so 0 is delivered,
     * which askRateUs treats as a low rating.
     */
    private static final void confirmRating(Function1 onPositiveClicked, Ref.IntRef ratingValue, DialogInterface dialog, int which) {
        onPositiveClicked.invoke(ratingValue.element);
    }

    private static final void doNothing(DialogInterface dialog, int which) {
    }

    /**
     * Positive button in the accent colour, negative in the dark accent, each applied only when
     * getButton returns a view.
     */
    private static final void tintButtons( AlertDialog dialog, Context context, DialogInterface dialogInterface) {
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        if (btnPositive != null) {

            btnPositive.setTextColor(ContextCompat.getColor(context,ColorRes.colorAccent));
        }
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnNegative != null) {
            btnNegative.setTextColor(ContextCompat.getColor(context,ColorRes.colorAccentDark));
        }
    }

    private RatingDialog() {
    }

    public final void showRatingPrompt(Context context,final Function1<? super Integer, Unit> onPositiveClicked) {

        View v = LayoutInflater.from(context).inflate(LayoutRes.layoutRatingDialog,null);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) v.findViewById(IdRes.idRatingBar);
        // Both lambdas capture this holder, which carries the rating from the bar's listener to
        // the confirm click.
        Ref.IntRef ratingValue = new Ref.IntRef();
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> updateRating(ratingValue,ratingBar1,rating,fromUser));

        AlertDialog dialog = new AlertDialog.Builder(context, StyleRes.themeDialog)
                .setView(v)
                .setTitle(StringRes.dialogTitle)
                .setPositiveButton(StringRes.confirmButton,
                        (dialog1, which) -> confirmRating(onPositiveClicked, ratingValue, dialog1, which))
                .setNegativeButton(StringRes.cancelButton,
                        (dialog12, which) -> doNothing(dialog12, which)).create();

        dialog.setOnShowListener((DialogInterface.OnShowListener)((dialogInterface) -> tintButtons(dialog,context,dialogInterface)));
        dialog.show();

    }
}
