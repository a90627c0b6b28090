/*
 * Closed set of promo kinds that PromoManager steps through on each launch. RateUs, InstallBrowser
 * and Empty each have a private constructor and one shared instance, so callers test the kind with
 * instanceof. Empty matches neither branch in showPromo, so its slots show no promo.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PromoAction {

    private final String label;
    private PromoAction(String label) {
        this.label = label;
    }

    public PromoAction(String label, DefaultConstructorMarker marker) {
        this(label);
    }


    public static final class RateUs extends PromoAction {
        public static final RateUs instance = new RateUs();
        private RateUs() {
            super("RateUs", null);
    }
}



    public static final class InstallBrowser extends PromoAction {
        public static final InstallBrowser instance = new InstallBrowser();

        private InstallBrowser() {
            super("InstallBrowser", null);
    }
}


    public static final class Empty extends PromoAction {
        public static final Empty instance = new Empty();

        private Empty() {
            super("Empty", null);
    }
}


}
