package app.display;

public final class DisplayUtil extends DisplayBase {

    /**
     * Density and rounding come from DisplayBase.toInt. This method only forwards.
     */
    public static int dpToPx(float dp) {
        return DisplayBase.toInt(dp);
    }
}
