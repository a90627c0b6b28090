/*
 * Builds a themed Context for a view from its XML attributes. wrapWithStyle resolves
 * materialThemeOverlay, falling back to the default style attribute and resource. It wraps the
 * base context in a ContextThemeWrapper with that overlay, then reapplies any android:theme or app
 * theme attribute on top. Both helpers read a TypedArray by fixed index and recycle it before
 * returning.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Helpers para aplicar temas/estilos derivados de atributos de XML.
 */
public class StyleContextWrapper {

    /**
     * resolveThemeStyle reads this array by position: index 0 is android:theme and index 1 is the
     * Material theme attribute, so the order must not change.
     */
    private static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] STYLE_ATTRS = {
            R.attr.materialThemeOverlay
    };

    private static int resolveThemeStyle(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        // A default of 0 marks an attribute that is absent or holds no resource id.
        int theme = ta.getResourceId(0, 0);
        int appTheme = ta.getResourceId(1, 0);
        // A TypedArray must be recycled once its values are read, and it must not be used after
        // that.
        ta.recycle();
        // android:theme takes priority, and the Material theme is the fallback. The result is 0
        // when neither is set.
        return theme != 0 ? theme : appTheme;
    }

    private static int resolveStyleAttr(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes let a theme default or a style resource supply the overlay
        // when the XML leaves it out.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int style = ta.getResourceId(0, 0);
        ta.recycle();
        return style;
    }

    public static Context wrapWithStyle(
            Context base, AttributeSet attributeSet, int defStyleAttr, int defStyleRes
    ) {
        // Nothing is wrapped when no style resolves (0), or when base is already a ContextThemeWrapper whose getThemeResId()
        // equals that style. This keeps repeated calls from stacking wrappers.
        int style = resolveStyleAttr(base, attributeSet, defStyleAttr, defStyleRes);
        boolean alreadyApplied = base instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) base).getThemeResId() == style;

        if (style != 0 && !alreadyApplied) {
            Context context = new ContextThemeWrapper(base, style);
            // Resolved against base's theme and attributes, not the new wrapper's.
            int theme = resolveThemeStyle(base, attributeSet);
            if (theme != 0) {
                // With force set to true, the theme's values override any the overlay already set
                // on the wrapper's theme.
                context.getTheme().applyStyle(theme, true);
            }
            return context;
        }
        return base;
    }
}
