/*
 * A static helper that scales a dp length by the system Resources density; 10 dp at density 2.5
 * gives 25 pixels.
 */
package app.display;

import android.content.res.Resources;

public class DisplayBase {

    /**
     * Converts density-independent pixels to pixels with the system display density, rounded to
     * the nearest pixel.
     */
    public static int toInt(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
