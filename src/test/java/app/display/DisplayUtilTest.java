/*
 * Checks the dp-to-pixel conversion under an xhdpi configuration.
 */
package app.display;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxScalesByDensityAndRounds() {
        // xhdpi has density 2, so 10.3 dp is 20.6 px, which rounds to 21; truncating would give
        // 20.
        assertEquals(21, DisplayUtil.dpToPx(10.3f));
    }
}
