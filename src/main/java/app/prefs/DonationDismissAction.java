/*
 * Callback given to the donation snackbar as its dismiss action: it tells the donation listener
 * the user Declined, then marks the promo popup closed in the preferences. Only the first close
 * writes the closed flag and its start counter, which later decides on which launches the snackbar
 * reappears.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.snackbar.DonationResult;

final class DonationDismissAction extends Lambda implements Function0 {

    final Function1<DonationResult, Unit> listener;
    final PromoManager manager;
    final SharedPreferences preferences;
    public final void onDonationDismissed() {
        this.listener.invoke(DonationResult.Declined.INSTANCE);
        PromoManager.closePromoPopup(this.manager,this.preferences);
    }

    DonationDismissAction(Function1<? super DonationResult, Unit> listener, PromoManager manager, SharedPreferences preferences) {
        super(0);
        this.listener = (Function1<DonationResult, Unit>) listener;
        this.manager = manager;
        this.preferences = preferences;
    }


    @Override
    public Object invoke() {
        this.onDonationDismissed();
        return Unit.INSTANCE;
    }
}
