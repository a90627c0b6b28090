/*
 * Runs a fixed sequence of calls on new HybridSorter and LayoutSorter objects; start keeps no
 * state between calls, and only hybridSorter and layoutSorter get more than one call each.
 */
package app.feed;

import app.layout.LayoutSorter;
import app.sort.hybrid.HybridSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppLauncher {

    public static final AppLauncherCompanion companion = new AppLauncherCompanion(null);

    public void start() {

        (new HybridSorter())
            .sortSplitB();

        LayoutSorter layoutSorter =
                new LayoutSorter();

        layoutSorter.shuffle();
        layoutSorter.sort();

        HybridSorter hybridSorter =
                new HybridSorter();

        hybridSorter.sortSplitB();
        hybridSorter.sortSplitB();

        (new LayoutSorter()) 
            .sort();
    }

    public static final class AppLauncherCompanion {

        private AppLauncherCompanion() {}

        /**
         * This constructor takes the marker only to pick this overload; it ignores it and
         * delegates to the private one, and the static field passes null.
         */
        public AppLauncherCompanion(DefaultConstructorMarker s) { this(); }
    }
}
