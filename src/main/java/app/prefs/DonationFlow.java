/*
 * Callback given to the donation snackbar as its main action. It launches the browser if the
 * installer reports it installed; otherwise it starts an install with a store-opening callback and
 * an AfterInstallAction that reports Accepted and records the donation. In both cases it then
 * marks the popup closed, reports Dismissed to the listener and dismisses the snackbar that was
 * passed in.
 */
package app.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.snackbar.BrowserInstaller;
import app.snackbar.DonateSnackbar;
import app.snackbar.DonationResult;

final class DonationFlow extends Lambda implements Function0 {



    final Activity activity;
    final PromoManager manager;
    final SharedPreferences preferences;
    final Function1<DonationResult, Unit> listener;
    final DonateSnackbar snackbar;

    public final void runDonationFlow() {
        BrowserInstaller installer = BrowserInstaller.INSTANCE;
        if (installer.isInstalled()) {
            installer.launch(activity);
        } else {
            installer.install(activity,
                    new OpenStoreAction(activity),
                    new AfterInstallAction(this.listener,this.manager,this.activity,this.preferences));
        }

        // Runs right after the launch or install is started, not after the install's callbacks;
        // recordPromoClosed writes only on the first close, so a repeat call keeps the first start
        // counter.
        PromoManager.closePromoPopup(this.manager,this.preferences);
        this.listener.invoke(DonationResult.Dismissed.INSTANCE);
        snackbar.dismiss();
    }

    DonationFlow(Activity activity, PromoManager manager, SharedPreferences preferences,Function1<? super DonationResult, Unit> listener, DonateSnackbar snackbar) {
        super(0);this.activity = activity;
        this.manager = manager;
        this.preferences = preferences;
        this.listener = (Function1<DonationResult, Unit>) listener;
        this.snackbar = snackbar;
    }


    @Override
    public Object invoke() {
        this.runDonationFlow();
        return Unit.INSTANCE;
    }
}
