/*
 * Checks that clicking an AccessibilityClickableSpan makes its node perform the span's action with
 * the span's id in the arguments bundle, using a node subclass that records the call instead of
 * acting on it.
 */
package accessibility;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityClickableSpanTest {

    @Test
    public void clickPerformsTheActionWithTheSpanId() {
        // Slot 0 takes the action and slot 1 the bundled span id; it is an array because the
        // anonymous class can only capture an effectively final local.
        Object[] performed = new Object[2];
        AccessibilityNodeInfoCompat node = new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain()) {
            @Override
            public boolean performAction(int action, Bundle arguments) {
                performed[0] = action;
                performed[1] = arguments.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID");
                return true;
            }
        };
        // The first constructor argument comes back as the span id and the third as the action,
        // and a null view is accepted.
        new AccessibilityClickableSpan(7, node, 42).onClick(null);
        assertEquals(42, performed[0]);
        assertEquals(7, performed[1]);
    }
}
