/*
 * Shows a one-field text dialog and hands the typed text to a callback when the confirm button is
 * pressed. showInput inflates the layout, finds the EditText, and builds the dialog with the
 * shared theme and title and a single positive button. It then tints the buttons from a show
 * listener before showing the dialog.
 */
package app.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputDialog {
    public static final InputDialog instance = new InputDialog();

    /**
     * Reads the EditText at click time, so the callback receives whatever text is in the field
     * when confirm is pressed, converted with toString.
     */
    private static final void notifyText(Function1 onPositiveClicked,  EditText text, DialogInterface dialog, int which) {
        Editable editable = text.getText();
        onPositiveClicked.invoke(editable.toString());
    }

    /**
     * Runs from the show listener because the dialog's buttons are looked up only once it is
     * shown; each colour is applied only when getButton returns a view.
     */
    private static final void tintButtons(AlertDialog dialog, Context context, DialogInterface dialogInterface) {
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        if (btnPositive != null) {

            btnPositive.setTextColor(ContextCompat.getColor(context,ColorRes.colorAccent));
        }
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnNegative != null) {
            btnNegative.setTextColor(ContextCompat.getColor(context,ColorRes.colorAccentDark));
        }
    }

    private InputDialog() {
    }

    public final void showInput(Context context, Function1<? super String, Unit> onPositiveClicked) {
        // Inflated with a null parent, so the view is attached to the dialog only through setView
        // below.
        View v = LayoutInflater.from(context).inflate(LayoutRes.layoutInputDialog,null);
        EditText text = (EditText) v.findViewById(IdRes.idInputText);
        AlertDialog dialog = new AlertDialog.Builder(context, StyleRes.themeDialog)
                .setView(v)
                .setTitle(StringRes.dialogTitle)
                .setPositiveButton(StringRes.confirmButton, (dialog1, which) -> notifyText(onPositiveClicked, text, dialog1, which))
                .create();

        dialog.setOnShowListener((DialogInterface.OnShowListener)((dialogInterface) -> tintButtons(dialog,context,dialogInterface)));
        dialog.show();
    }
}
