package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.v_2;
import androidx.core.widget.CompoundButtonCompat;

import app.color.ColorUtils;
import app.theme.StyleContextWrapper;

import com.google.android.material.internal.m_2;

import e5.b_2;
import e5.j_2;
import e5.k_2;

import s5.c_2;

/**
 * Checkbox whose button can be tinted from theme colors when useMaterialThemeColors is on.
 */
public class ThemedCheckBox extends v_2 {
    private static final int DEF_STYLE_RES;
    private static final int[][] STATE_LIST;
    private ColorStateList materialThemeColorsTintList;
    private boolean useMaterialThemeColors;

    static {
        int i = j_2.n;
        DEF_STYLE_RES = i;
        // enabled/checked combinations: {enabled, checked}, {enabled, unchecked}, {disabled, checked}, {disabled, unchecked}
        STATE_LIST = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, b_2.y);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped inside the super call because nothing may run before super;
        // DEF_STYLE_RES supplies the defaults.
        super(StyleContextWrapper.wrapWithStyle(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        Context context2 = getContext();
        // Attributes are read through getContext(), the wrapped context, so DEF_STYLE_RES applies
        // to them.
        TypedArray a = m_2.h(context2, attrs, k_2.a3, defStyleAttr, DEF_STYLE_RES);
        // An explicit tint is applied only when the attribute is present; otherwise the existing
        // tint stays.
        if (a.hasValue(k_2.b3)) {
            CompoundButtonCompat.setButtonTintList(this, c_2.a(context2, a, k_2.b3));
        }
        this.useMaterialThemeColors = a.getBoolean(k_2.c3, false);
        // Recycle after the last read; the TypedArray must not be used afterwards.
        a.recycle();
    }

    /**
     * Built once on first use and cached, so theme colors that change later are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int[] colorOnSurface = new int[STATE_LIST.length];
            int colorControlActivated = ColorUtils.resolveViewColor(this, b_2.f);
            int colorSurface = ColorUtils.resolveViewColor(this, b_2.h);
            int colorControlNormal = ColorUtils.resolveViewColor(this, b_2.k);
            // Entries follow STATE_LIST order. Enabled-checked uses the activated color at 1.0,
            // enabled-unchecked uses surface at 0.54, and both disabled states use surface at
            // 0.38.
            colorOnSurface[0] = ColorUtils.blendWithAlpha(colorControlNormal, colorControlActivated, 1.0f);
            colorOnSurface[1] = ColorUtils.blendWithAlpha(colorControlNormal, colorSurface, 0.54f);
            colorOnSurface[2] = ColorUtils.blendWithAlpha(colorControlNormal, colorSurface, 0.38f);
            colorOnSurface[3] = ColorUtils.blendWithAlpha(colorControlNormal, colorSurface, 0.38f);
            this.materialThemeColorsTintList = new ColorStateList(STATE_LIST, colorOnSurface);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies only when the flag is set and the call returns null; a non-null result keeps the
        // current tint.
        if (this.useMaterialThemeColors && CompoundButtonCompat.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint list to null rather than restoring an earlier tint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
