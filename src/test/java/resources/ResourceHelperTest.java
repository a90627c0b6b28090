/*
 * Checks ResourceHelper.getDrawable under an AppCompat light theme: a known AppCompat drawable
 * loads, and an id that no resource has throws Resources.NotFoundException.
 */
package resources;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    @Test
    public void loadsADrawableAndFailsOnAnUnknownId() {
        // getDrawable receives this themed wrapper, so theme attributes resolve against
        // AppCompat's light theme.
        Context context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        assertNotNull(ResourceHelper.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        assertThrows(Resources.NotFoundException.class, () -> ResourceHelper.getDrawable(context, 0x7f7f7f7f));
    }
}
