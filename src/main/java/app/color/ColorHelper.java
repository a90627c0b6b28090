/*
 * Static helpers that read colors from theme attributes through the Material attribute resolver
 * and mix colors with AndroidX ColorUtils. The blend helpers build on the resolve and alpha
 * helpers: a themed blend resolves two attributes, scales the overlay's alpha by a ratio and
 * composites the overlay over the base.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ColorHelper {

    /**
     * Scales the existing alpha rather than replacing it, using integer division: an alpha of 128
     * applied to a color whose alpha is 200 gives 200 * 128 / 255 = 100.
     */
    public static int withAlphaScaled(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static int resolveThemeColor(Context context, int attr, int defaultColor) {
        TypedValue tv = MaterialAttributes.resolve(context, attr);
        return tv != null ? tv.data : defaultColor;
    }

    public static int resolveNamedColor(Context context, int resId, String colorName) {
        return MaterialAttributes.resolveOrThrow(context, resId, colorName);
    }

    public static int resolveViewColor(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }

    public static int resolveViewColorWithDefault(View view, int attr, int defaultColor) {
        return ColorHelper.resolveThemeColor(view.getContext(), attr, defaultColor);
    }

    public static boolean isLightColor(int color) {
        // Only the fully transparent value 0 is excluded before the test; any other color counts
        // as light when its luminance is above 0.5.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static int overlayColor(int baseColor, int overlayColor) {
        return ColorUtils.compositeColors(overlayColor, baseColor);
    }

    /**
     * The ratio scales the overlay's own alpha and is rounded, so a ratio of 0.5 on an opaque
     * overlay gives 255 * 0.5 = 127.5, which rounds to 128.
     */
    public static int blendWithAlpha(int baseColor, int overlayColor, float ratio) {
        return overlayColor(
                baseColor,
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * ratio)));
    }

    public static int blendViewColors(View view, int baseAttr, int overlayAttr, float ratio) {
        return blendWithAlpha(
                resolveViewColor(view, baseAttr), resolveViewColor(view, overlayAttr), ratio);
    }
}
