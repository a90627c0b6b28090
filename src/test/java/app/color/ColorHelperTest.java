/*
 * Resolves colour attributes through ContextThemeWrapper contexts: a Material Components theme
 * that defines colorPrimary, and the plain platform theme, where colorSurface is unresolved so
 * resolveThemeColor must return the caller's fallback and resolveNamedColor must throw
 * IllegalArgumentException.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorHelperTest {

    private static Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    @Test
    public void resolvesAColourFromTheTheme() {
        Context context = themed(R.style.Theme_MaterialComponents_Light);
        assertEquals(0xFF6200EE, ColorHelper.resolveThemeColor(context, R.attr.colorPrimary, 0));
        // Both resolvers give the same value for an attribute the theme defines.
        assertEquals(0xFF6200EE, ColorHelper.resolveNamedColor(context, R.attr.colorPrimary, "colorPrimary"));
    }

    @Test
    public void anUnresolvedAttributeFallsBackOrThrows() {
        Context context = themed(android.R.style.Theme);
        assertEquals(0x12345678, ColorHelper.resolveThemeColor(context, R.attr.colorSurface, 0x12345678));
        assertThrows(IllegalArgumentException.class,
                () -> ColorHelper.resolveNamedColor(context, R.attr.colorSurface, "colorSurface"));
    }
}
