/*
 * Checks that ThemedCheckBox, built in a Material Components light theme, gets a button tint list
 * from the theme's colours once setUseMaterialThemeColors(true) is called, and that turning the
 * option off removes that tint again. The tint is read for three state sets: enabled and checked,
 * enabled only, and none.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemedCheckBoxTest {

    @Test
    public void themeColorsTintTheButtonByState() {
        ThemedCheckBox box = new ThemedCheckBox(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light), null);
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        // checked: colorControlActivated (the secondary colour); unchecked: colorOnSurface at 54 %
        // over colorSurface; disabled: 38 %.
        assertEquals(0xFF03DAC6, tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        assertEquals(0xFF757575, tint.getColorForState(new int[]{attr.state_enabled}, 0));
        // An empty state set is not enabled, so it resolves to the disabled colour.
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[]{}, 0));
        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }
}
