/*
 * Static resource lookups: color state lists come through ContextCompat and drawables through
 * AppCompat's ResourceManagerInternal singleton, with lint's restricted-API warning suppressed on
 * both.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public final class ResourceHelper {
    @SuppressLint({"RestrictedAPI"})
    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /**
     * ResourceManagerInternal is an internal AppCompat class, hence the lint suppression.
     */
    @SuppressLint({"RestrictedAPI"})
    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
