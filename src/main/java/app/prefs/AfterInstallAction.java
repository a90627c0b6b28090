/*
 * Zero-argument callback that DonationFlow passes as the last callback to the installer's install
 * call. When invoked, it reports Accepted to the donation listener, shows the thanks dialog on the
 * stored activity, then records the donation in the preferences, which restarts the launch count
 * that the donation snackbar schedule is measured from.
 */
package app.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.snackbar.DonationResult;

final class AfterInstallAction extends Lambda implements Function0 {
    final Function1<DonationResult, Unit> listener;
    final PromoManager manager;
    final Activity activity;
    final SharedPreferences preferences;

    public final void onInstallFinished() {
        this.listener.invoke(DonationResult.Accepted.INSTANCE);
        this.manager.showThanksDialog(this.activity);
        // Goes through the public static wrapper because recordDonated is private to PromoManager.
        PromoManager.markDonated(this.manager, this.preferences);
    }

    AfterInstallAction(Function1<? super DonationResult, Unit> listener,PromoManager manager, Activity activity, SharedPreferences preferences) {
        super(0);
        this.listener = (Function1<DonationResult, Unit>) listener;
        this.manager = manager;this.activity = activity;
        this.preferences = preferences;
    }


    @Override
    public Object invoke() {
        this.onInstallFinished();
        return Unit.INSTANCE;
    }
}
