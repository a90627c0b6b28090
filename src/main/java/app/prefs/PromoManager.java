/*
 * Decides on each app start which promotion to show and records the outcome in SharedPreferences.
 * showPromo reads and bumps a launch counter, picks a promo from a fixed repeating sequence, and
 * opens a rating or install prompt whose callbacks set the done flags. When asked, it also shows a
 * donation snackbar whose actions close the popup or record a donation. Low ratings collect a text
 * message that is posted as JSON on a background thread. The callback classes in this package
 * reach the private recorders through the public static wrappers.
 */
package app.prefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import app.snackbar.DonateSnackbar;
import app.snackbar.DonationResult;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PromoManager {

    public static final Companion Companion = new Companion(null);
    /**
     * Launch counts, measured from the stored closed start counter, on which the snackbar
     * reappears after the popup was closed without a donation.
     */
    private static final List popupCounters = CollectionsKt.listOf(new Integer[]{2, 5});
    /**
     * Launch counts, measured from the same start counter, on which the snackbar appears once a
     * donation is recorded.
     */
    private static final List donationCounters = CollectionsKt.listOf(new Integer[]{20, 40});
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Indexed by launch count: 0 is InstallBrowser, 1 RateUs, alternating up to 7, then 8 and 9
     * are Empty; later launches wrap modulo the size of 10.
     */
    private final List<PromoAction> promoSequence = CollectionsKt.listOf(new PromoAction[]{
            PromoAction.InstallBrowser.instance,
            PromoAction.RateUs.instance,
            PromoAction.InstallBrowser.instance,
            PromoAction.RateUs.instance,
            PromoAction.InstallBrowser.instance,
            PromoAction.RateUs.instance,
            PromoAction.InstallBrowser.instance,
            PromoAction.RateUs.instance,
            PromoAction.Empty.instance,
            PromoAction.Empty.instance
    });

    /**
     * Call once per app start: each call increments the launch counter, so extra calls shift both
     * the promo index and the snackbar schedule.
     */
    public final void showPromo(final Activity activity, final String appId, boolean allowInstallBrowser, boolean allowRateUs, boolean askDonation, int donationOffsetPx, Function1<? super DonationResult, Unit> donationActionListener) {
        final SharedPreferences preferences = PrefsKt.getPreferences(activity);
        int startAppCount = PrefsKt.getIntOr(preferences, "KEY_START_APP_COUNTER", 0);
        boolean isPromoPopupClosed = PrefsKt.getBooleanOr(preferences, "KEY_IS_PROMO_POPUP_CLOSED", false);
        boolean isDonated = PrefsKt.getBooleanOr(preferences, "KEY_IS_DONATED", false);
        // The stored start counter is written after that launch's bump. Example: if the popup
        // closes after a launch raised the counter to 8, the launch that reads 10 gets 2 and
        // matches the first popup counter.
        int countFromPopupClosed = startAppCount - PrefsKt.getIntOr(preferences, "KEY_IS_PROMO_POPUP_CLOSED_START_COUNTER", 0);
        PrefsKt.putInt(preferences, "KEY_START_APP_COUNTER", startAppCount + 1);
        boolean isRateTaskDone = PrefsKt.getBooleanOr(preferences, "KEY_RATE_US_DONE", false);
        boolean isInstallBrowserDone = PrefsKt.getBooleanOr(preferences, "KEY_INSTALL_BROWSER_DONE", false);
        // Skipped once both tasks are done; otherwise this launch's slot may name a task already
        // done, and then nothing is shown.
        if (!isRateTaskDone || !isInstallBrowserDone) {
            PromoAction promo = pickPromo(startAppCount);
            if (promo instanceof PromoAction.RateUs) {
                // The rating reaches askRateUs, which sets the done flag after opening the store
                // or after feedback text is submitted; cancelling sets nothing, so the prompt can
                // return on a later RateUs slot.
                if (allowRateUs && !isRateTaskDone) {
                    showRatingDialog(activity, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer rating) {
                                markRated(PromoManager.this,activity,preferences,rating,appId);
                                return Unit.INSTANCE;
                            }
                    });
                }
            } else if ((promo instanceof PromoAction.InstallBrowser)
                    && allowInstallBrowser
                    && !isInstallBrowserDone
                    && !isAppInstalled(activity)) {
                showConfirmDialog(activity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        markInstallBrowser(PromoManager.this, activity, preferences);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        if (askDonation) {
            // The donation snackbar appears only on the listed launch counts since the popup was closed
            label3: {
                label2: {
                    if (isPromoPopupClosed) {
                        if (!isPromoPopupClosed) {
                            break label2;
                        }
                        Iterable closedCounters = popupCounters;
                        boolean matchesPopupCounter = false;
                        if (!(closedCounters instanceof Collection) || !((Collection) closedCounters).isEmpty()) {
                            Iterator iterator = closedCounters.iterator();
                            while (iterator.hasNext()) {
                                int counter = ((Number) iterator.next()).intValue();
                                if (counter == countFromPopupClosed) {
                                    matchesPopupCounter = true;
                                    break;
                                }
                            }
                        }
                        if (!matchesPopupCounter) {
                            break label2;
                        }
                    }
                    if (!isDonated) {
                        break label3;
                    }
                    if (isDonated) {
                        Iterable donatedCounters = donationCounters;
                        boolean matchesDonationCounter = false;
                        if (!(donatedCounters instanceof Collection) || !((Collection) donatedCounters).isEmpty()) {
                            Iterator iterator = donatedCounters.iterator();
                            while (iterator.hasNext()) {
                                int counter = ((Number) iterator.next()).intValue();
                                if (counter == countFromPopupClosed) {
                                    matchesDonationCounter = true;
                                    break;
                                }
                            }
                        }
                        if (matchesDonationCounter) {
                            break label3;
                        }
                    }
                }
                // Reached when no earlier branch chose to show; for the closed-and-donated case,
                // this second scan of donationCounters is what lets 20 and 40 through.
                if (!isPromoPopupClosed || !isDonated) {
                    return;
                }
                Iterable repeatCounters = donationCounters;
                boolean matchesRepeatCounter = false;
                if (!(repeatCounters instanceof Collection) || !((Collection) repeatCounters).isEmpty()) {
                    Iterator iterator = repeatCounters.iterator();
                    while (iterator.hasNext()) {
                        int counter = ((Number) iterator.next()).intValue();
                        if (counter == countFromPopupClosed) {
                            matchesRepeatCounter = true;
                            break;
                        }
                    }
                }
                if (!matchesRepeatCounter) {
                    return;
                }
            }
            // A new snackbar for each call; DonationFlow gets this instance so it can dismiss it
            // after starting the launch or install.
            DonateSnackbar snackbar = new DonateSnackbar();
            View rootView = activity.findViewById(android.R.id.content);
            // A donationOffsetPx of 0 selects the dimension resource instead of a caller value.
            snackbar.show(rootView, new DonationFlow(activity, this,preferences,donationActionListener,snackbar), new DonationDismissAction(donationActionListener,this,preferences), donationOffsetPx == 0 ? activity.getResources().getDimensionPixelSize(DimenRes.dimenDonationOffset) : donationOffsetPx);
            // Shown is reported after show returns; the snackbar's actions later report Dismissed,
            // Accepted or Declined.
            donationActionListener.invoke(DonationResult.Shown.INSTANCE);
        }
    }

    /**
     * Example: startIndex 4 is within last index 9 and gives InstallBrowser; startIndex 13 gives
     * 13 % 10 = 3, RateUs.
     */
    private final PromoAction pickPromo(int startIndex) {
        return CollectionsKt.getLastIndex(promoSequence) >= startIndex ? (PromoAction) promoSequence.get(startIndex) : promoSequence.get(startIndex % promoSequence.size());
    }

    /**
     * getApplicationInfo throws when the package is absent; the exception is swallowed and the
     * result stays false. A package that is installed but disabled also counts as not installed.
     */
    private final boolean isAppInstalled(Context context) {
        ApplicationInfo info = null;
        boolean flag = false;
        try {
            info = context.getPackageManager().getApplicationInfo("com.fulldive.mobile", 0);
        } catch (Exception ignored) {
        }
        if (info != null) {
            flag = info.enabled;
        }
        return flag;
    }

    /**
     * Only the first close writes, so the 2 and 5 schedule stays measured from the first close.
     */
    private final void recordPromoClosed(SharedPreferences preferences) {
        if (!PrefsKt.getBooleanOr(preferences, "KEY_IS_PROMO_POPUP_CLOSED", false)) {
            PrefsKt.putBoolean(preferences, "KEY_IS_PROMO_POPUP_CLOSED", true);
            PrefsKt.putInt(preferences, "KEY_IS_PROMO_POPUP_CLOSED_START_COUNTER", PrefsKt.getIntOr(preferences, "KEY_START_APP_COUNTER", 0));
        }
    }

    /**
     * Always overwrites the start counter with the current launch count, so the 20 and 40 schedule
     * restarts from the latest donation.
     */
    private final void recordDonated(SharedPreferences preferences) {
        PrefsKt.putBoolean(preferences, "KEY_IS_DONATED", true);
        PrefsKt.putInt(preferences, "KEY_IS_PROMO_POPUP_CLOSED_START_COUNTER", PrefsKt.getIntOr(preferences, "KEY_START_APP_COUNTER", 0));
    }

    /**
     * The done flag is set as soon as the store is opened, whether or not the install finishes.
     */
    private final void installBrowser(Context context, SharedPreferences preferences) {
        PrefsKt.openStore(context, "com.fulldive.mobile");
        PrefsKt.putBoolean(preferences, "KEY_INSTALL_BROWSER_DONE", true);
    }

    /**
     * Ratings 1 to 3, and 0 from an untouched rating bar, take the feedback path; 4 and above open
     * the store page for appId.
     */
    private final void askRateUs(final Context context, final SharedPreferences preferences, int rating, String appId) {
        if (rating < 4) {
            showTextInput(context, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String message) {
                    sendMessage(PromoManager.this, message);
                    PrefsKt.putBoolean(preferences, "KEY_RATE_US_DONE", true);
                    return Unit.INSTANCE;
                }
            });
        } else {
            PrefsKt.openStore(context, appId);
            PrefsKt.putBoolean(preferences, "KEY_RATE_US_DONE", true);
        }
    }

    /**
     * Blocking OkHttp call, so it must run off the main thread, which sendMessageAsync provides.
     * The response is closed on both the success path and the error path, and the error is
     * rethrown.
     */
    private final String postJson(String url, String json) throws IOException {
        RequestBody body = RequestBody.Companion.create(json,MediaType.Companion.get("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(url).post(body).build();
        Response response = this.client.newCall(request).execute();
        String result;
        try {
            result = String.valueOf(response.body());
        } catch (Throwable error) {
            CloseableKt.closeFinally(response, error);
            throw error;
        }
        CloseableKt.closeFinally(response, null);
        return result;
    }

    /**
     * One plain thread per message; nothing waits on it or reports back to the caller.
     */
    private final void sendMessageAsync(final String message) {
        new Thread(() -> sendMessageTask(PromoManager.this,message)).start();
    }

    /**
     * The endpoint comes from the feedback.url system property, with a built-in default; any
     * exception, including network errors, is caught and only logged.
     */
    private static final void sendMessageTask(PromoManager manager, String message) {
        try {
            Log.d("sendMessageTest", manager.postJson(System.getProperty("feedback.url", "https://api.feedback.example/v2/inbox"),manager.buildReportJson(message)));
        } catch (Exception error) {
            error.printStackTrace();
            Log.d("sendMessageTest", error + ".message");
        }
    }


    private final void showConfirmDialog(final Context context, final Function0<Unit> callback) {
        DialogHelper.INSTANCE.showConfirmDialog(context, new ConfirmAction(callback));
    }

    private final void showTextInput(Context context, Function1<? super String, Unit> callback) {
        InputDialog.instance.showInput(context, new MessageCallback(callback));
    }

    private final void showRatingDialog(Context context, Function1<? super Integer, Unit> callback) {
        RatingDialog.instance.showRatingPrompt(context, new RatingCallback(callback));
    }

    /**
     * The OK button adds nothing beyond the dialog's own dismissal; its colour is set in the show
     * listener once the buttons exist.
     */
    public final void showThanksDialog(Context context) {
        AlertDialog builder = new AlertDialog.Builder(context)
                .setTitle(StringRes.thanksTitle)
                .setMessage(StringRes.thanksMessage)
                .setPositiveButton(StringRes.thanksButton, (dialog, which) -> ignoreClick(dialog, which)).create();

        builder.setOnShowListener((dialog) -> tintPositiveButton(builder,context,dialog));
        builder.show();


    }

    private static final void ignoreClick(DialogInterface dialog, int which) {
    }

    private static final void tintPositiveButton(AlertDialog dialog, Context context, DialogInterface di) {
        Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btn != null) {
            btn.setTextColor(ContextCompat.getColor(context, ColorRes.colorAccent));
        }
    }

    /**
     * Public static entry points used by the callback classes in this package; each forwards to a
     * private method.
     */
    public static final void closePromoPopup(PromoManager manager, SharedPreferences preferences) {
        manager.recordPromoClosed(preferences);
    }

    public PromoManager() {}

    public static final void markInstallBrowser(PromoManager manager, Context context, SharedPreferences preferences) {
        manager.installBrowser(context, preferences);
    }

    public static final void markRated(PromoManager manager, Context context, SharedPreferences preferences, int rating, String appId) {
        manager.askRateUs(context, preferences, rating, appId);
    }

    public static final void markDonated(PromoManager manager, SharedPreferences preferences) {
        manager.recordDonated(preferences);
    }

    public static final void sendMessage(PromoManager manager, String message) {
        manager.sendMessageAsync(message);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * JSONObject.quote escapes the message as a JSON string, so quotes and newlines cannot break
     * the structure; e.g. He said "hi" becomes {"payload":{"message":"He said
     * \"hi\""},"type":"report-message"}.
     */
    private final String buildReportJson(String message) {
        return "{\"payload\":{\"message\":" + JSONObject.quote(message) + "},\"type\":\"report-message\"}";
    }
}
