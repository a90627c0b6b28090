/*
 * Zero-argument callback that DonationFlow hands to the installer's install call; when invoked, it
 * asks BrowserInstaller to launch using the activity captured at construction, and returns Unit.
 */
package app.prefs;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.snackbar.BrowserInstaller;

final class OpenStoreAction extends Lambda implements Function0 {


    final Activity activity;
    public final void openStore() {
        BrowserInstaller.INSTANCE.launch(activity);
    }

    OpenStoreAction(Activity activity) {
        super(0);this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.openStore();
        return Unit.INSTANCE;
    }
}
