/*
 * Builds and shows a themed confirmation dialog around an inflated layout. It runs the caller's
 * callback only when the positive button is pressed, and it recolors both buttons once the dialog
 * is on screen.
 */
package app.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHelper {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {}

    public void showConfirmDialog(Context context, Function0<Unit> onPositiveClicked) {
        // The layout is inflated with no parent, so the root's parent-dependent layout attributes
        // are not applied; the builder attaches the view through setView.
        View dialogView = LayoutInflater.from(context).inflate(LayoutRes.layoutPromo, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context, StyleRes.themeDialog)
                .setView(dialogView)
                .setPositiveButton(StringRes.positiveText, (dialog, which) -> onPositiveClicked.invoke())
                .setNegativeButton(StringRes.negativeText, (dialog, which) -> {
                })
                .create();

        // The buttons are colored in the show listener because getButton returns them only after
        // the dialog has built its views. The null checks cover a dialog that lacks one of the
        // buttons.
        alertDialog.setOnShowListener(dialog -> {
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(context, ColorRes.colorAccent));
            }
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setTextColor(ContextCompat.getColor(context, ColorRes.colorAccentDark));
            }
        });

        alertDialog.show();
    }
}
