/*
 * Checkbox with Material component styling. The constructor wraps the context with a default
 * style, then reads the button tint and a theme-colors flag from the MaterialCheckBox attributes.
 * While the flag is on, a tint list built from theme colors and cached in a field is applied. That
 * happens on attach if no tint is set yet, or when setUseMaterialThemeColors is called; passing
 * false clears the tint. The four tint colors match the rows of STATE_LIST in order.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import app.color.ColorHelper;
import app.theme.StyleContextWrapper;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public class ThemedCheckBox extends AppCompatCheckBox {
    private static final int DEF_STYLE_RES;
    private static final int[][] STATE_LIST;
    private ColorStateList materialThemeColorsTintList;
    private boolean useMaterialThemeColors;

    static {
        int i = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
        DEF_STYLE_RES = i;
        // enabled/checked combinations: {enabled, checked}, {enabled, unchecked}, {disabled, checked}, {disabled, unchecked}
        STATE_LIST = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    }

    /**
     * Defaults defStyleAttr to the checkboxStyle theme attribute.
     */
    public ThemedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The wrapped context goes to super, so getContext() below returns it for the attribute
        // reads.
        super(StyleContextWrapper.wrapWithStyle(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        Context context2 = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context2, attrs, R.styleable.MaterialCheckBox, defStyleAttr, DEF_STYLE_RES);
        // A tint is set only when buttonTint is present; otherwise the inherited tint is left as
        // it is.
        if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, a, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // The TypedArray is recycled once both values are read and must not be used after this.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and reused afterwards, so the colors come from the theme at that
        // time. Each entry passes the colorSurface value to blendWithAlpha together with another
        // color and an alpha. Those are colorControlActivated at 1.0 for enabled and checked,
        // colorOnSurface at 0.54 for enabled and unchecked, and colorOnSurface at 0.38 for both
        // disabled rows.
        if (this.materialThemeColorsTintList == null) {
            int[] colorOnSurface = new int[STATE_LIST.length];
            int colorControlActivated = ColorHelper.resolveViewColor(this, R.attr.colorControlActivated);
            int colorSurface = ColorHelper.resolveViewColor(this, R.attr.colorOnSurface);
            int colorControlNormal = ColorHelper.resolveViewColor(this, R.attr.colorSurface);
            colorOnSurface[0] = ColorHelper.blendWithAlpha(colorControlNormal, colorControlActivated, 1.0f);
            colorOnSurface[1] = ColorHelper.blendWithAlpha(colorControlNormal, colorSurface, 0.54f);
            colorOnSurface[2] = ColorHelper.blendWithAlpha(colorControlNormal, colorSurface, 0.38f);
            colorOnSurface[3] = ColorHelper.blendWithAlpha(colorControlNormal, colorSurface, 0.38f);
            this.materialThemeColorsTintList = new ColorStateList(STATE_LIST, colorOnSurface);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A button tint that already exists, from XML or code, takes precedence over the theme
        // colors.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // false passes null, removing any button tint, including one set earlier from buttonTint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
