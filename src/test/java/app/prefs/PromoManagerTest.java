/*
 * Runs PromoManager.showPromo against a live test activity and Robolectric's shadow package
 * manager, dialogs and main looper, checking which promo each launch shows and what follows the
 * user's choice. launch resets the dialog records, calls showPromo, idles the looper and
 * classifies the newest dialog, while results collects every DonationResult the callback gets. The
 * launch schedule lives in the activity's preferences, so tests clear them mid-way when they need
 * to start it again. tearDown undoes the two pieces of state that outlive the activity: the
 * feedback.url property and BrowserInstaller's watch.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import app.snackbar.DonationResult;

import com.dalsanix.k.tv.top.secure.channels.MainActivity;

import common.Prefs;
import localserver.FeedbackServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoManagerTest {

    private static final String BROWSER = "com.fulldive.mobile";
    /**
     * Filled by the showPromo callback across launches; tests clear it where they count from zero.
     */
    private final List<DonationResult> results = new ArrayList<>();
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        prefs = PrefsKt.getPreferences(activity);
    }

    @After
    public void tearDown() {
        System.clearProperty("feedback.url");
        app.snackbar.BrowserInstaller.INSTANCE.stop();
    }

    /** One launch's call; returns which dialog it showed: rate, browser or none. */
    private String launch(boolean browser, boolean rate, boolean donation) {
        // Both resets are needed so getLatestAlertDialog returns null unless this launch opened a
        // dialog.
        ShadowDialog.reset();
        ShadowAlertDialog.reset();
        // The callback returns Unit.INSTANCE because it is a Kotlin function type called from
        // Java.
        new PromoManager().showPromo(activity, activity.getPackageName(), browser, rate, donation, 0, r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        // Idling runs anything showPromo posted to the main looper before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return "none";
        }
        // A dialog holding the rating bar is the rate prompt; any other alert dialog counts as the
        // browser promo.
        return dialog.findViewById(IdRes.idRatingBar) != null ? "rate" : "browser";
    }

    private void setInstalled(boolean installed) {
        if (installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = BROWSER;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = BROWSER;
            info.applicationInfo.enabled = true;
            shadowOf(activity.getPackageManager()).installPackage(info);
        } else {
            shadowOf(activity.getPackageManager()).removePackage(BROWSER);
        }
    }

    private Intent nextStarted() {
        // Pops the intent, so each call gives the next started activity, and null once none are
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void rate(int stars) {
        RatingBar bar = ShadowAlertDialog.getLatestAlertDialog().findViewById(IdRes.idRatingBar);
        // The listener is called directly with fromUser true, then the positive button confirms
        // the rating.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        click(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Indices count from 0 within each call, and a launch counts when its results include Shown.
     */
    private List<Integer> donationLaunches(int count) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            results.clear();
            launch(false, false, true);
            if (results.contains(DonationResult.Shown.INSTANCE)) {
                shown.add(i);
            }
        }
        return shown;
    }

    @Test
    public void launchScheduleRules() {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            seen.add(launch(true, true, false));
        }
        // From a fresh counter, browser and rate alternate over the first eight launches, the
        // ninth and tenth show nothing, and the eleventh starts again with browser.
        assertEquals(Arrays.asList("browser", "rate", "browser", "rate", "browser", "rate", "browser", "rate",
                "none", "none", "browser"), seen);
        // A slot whose promo can't run stays empty: installed browser, disabled or finished rating.
        assertEquals("none", launch(true, false, false));
        setInstalled(true);
        assertEquals("none", launch(true, true, false));
        PrefsKt.putBoolean(prefs, "KEY_RATE_US_DONE", true);
        assertEquals("none", launch(true, true, false));
        // None of these launches had donation enabled, so the callback never fired.
        assertTrue(results.isEmpty());

        // Donation snackbar: every launch until closed; then 2 and 5 after the close; 20 and 40 after a donation.
        prefs.edit().clear().commit();
        assertEquals(Arrays.asList(0, 1, 2), donationLaunches(3));
        PromoManager.closePromoPopup(new PromoManager(), prefs);
        // Indices restart per call, so 2 and 5 are the third and sixth launches after the close,
        // and 20 and 40 below are the 21st and 41st after the donation.
        assertEquals(Arrays.asList(2, 5), donationLaunches(8));
        PromoManager.markDonated(new PromoManager(), prefs);
        assertEquals(Arrays.asList(20, 40), donationLaunches(45));
    }

    @Test
    public void lowRatingPostsFeedbackAndHighRatingOpensStore() throws Exception {
        FeedbackServer server = new FeedbackServer();
        System.setProperty("feedback.url", server.url());
        try {
            // A counter of 1 puts this launch on the rate slot, the second entry of the schedule
            // checked in launchScheduleRules.
            PrefsKt.putInt(prefs, "KEY_START_APP_COUNTER", 1);
            assertEquals("rate", launch(true, true, false));
            // Two stars leads to the feedback input instead of the store.
            rate(2);
            EditText input = ShadowAlertDialog.getLatestAlertDialog().findViewById(IdRes.idInputText);
            input.setText("Too \"many\" ads");
            click(AlertDialog.BUTTON_POSITIVE);
            // The typed quotes arrive backslash-escaped inside the JSON message, and the rating is
            // marked done without any activity starting.
            assertEquals("{\"payload\":{\"message\":\"Too \\\"many\\\" ads\"},\"type\":\"report-message\"}", server.nextPost(5000));
            assertTrue(PrefsKt.getBooleanOr(prefs, "KEY_RATE_US_DONE", false));
            assertNull(nextStarted());
        } finally {
            server.stop();
        }

        prefs.edit().clear().commit();
        PrefsKt.putInt(prefs, "KEY_START_APP_COUNTER", 1);
        assertEquals("rate", launch(true, true, false));
        // Four stars goes straight to the store page for this app's own package.
        rate(4);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(PrefsKt.getBooleanOr(prefs, "KEY_RATE_US_DONE", false));
    }

    @Test
    public void browserInstallPromoOpensBrowserStorePage() {
        assertEquals("browser", launch(true, true, false));
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + BROWSER, nextStarted().getDataString());
        assertTrue(PrefsKt.getBooleanOr(prefs, "KEY_INSTALL_BROWSER_DONE", false));
        // This launch takes the rate slot; the next one is a browser slot, which stays empty once
        // the install is marked done.
        launch(true, true, false);
        assertEquals("none", launch(true, true, false));
    }

    @Test
    public void donationSnackbarDonateAndClosePaths() {
        // Donate with no browser: the store opens; once the browser is there, Accepted and thanks.
        launch(false, false, true);
        // The list view acts as the snackbar's donate action; with no browser installed it opens
        // the browser's store page and reports Dismissed after Shown.
        activity.findViewById(IdRes.idList).performClick();
        assertEquals("market://details?id=" + BROWSER, nextStarted().getDataString());
        assertEquals(Arrays.asList(DonationResult.Shown.INSTANCE, DonationResult.Dismissed.INSTANCE), results);
        setInstalled(true);
        // Two seconds of looper time let the install watch see the new package and report Accepted
        // with a thanks dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(DonationResult.Accepted.INSTANCE, results.get(2));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(PrefsKt.getBooleanOr(prefs, "KEY_IS_DONATED", false));

        // Close: Declined, and the close is recorded.
        setInstalled(false);
        prefs.edit().clear().commit();
        setUp();
        results.clear();
        launch(false, false, true);
        activity.findViewById(IdRes.idTitle).performClick();
        assertEquals(Arrays.asList(DonationResult.Shown.INSTANCE, DonationResult.Declined.INSTANCE), results);
        assertTrue(PrefsKt.getBooleanOr(prefs, "KEY_IS_PROMO_POPUP_CLOSED", false));
        assertFalse(PrefsKt.getBooleanOr(prefs, "KEY_IS_DONATED", false));

        // The splash's tear-down stops a pending install watch: no Accepted comes later.
        prefs.edit().clear().commit();
        setUp();
        results.clear();
        launch(false, false, true);
        activity.findViewById(IdRes.idList).performClick();
        assertEquals("market://details?id=" + BROWSER, nextStarted().getDataString());
        new Prefs(activity).save("spPlaylist", "[[]]");
        // setup runs the activity's create-to-resume lifecycle and destroy its tear-down, all
        // before the browser appears.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        setInstalled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Still only Shown and Dismissed: the two seconds with the browser installed brought no
        // Accepted.
        assertEquals(Arrays.asList(DonationResult.Shown.INSTANCE, DonationResult.Dismissed.INSTANCE), results);
    }
}
