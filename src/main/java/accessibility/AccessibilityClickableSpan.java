/*
 * A ClickableSpan that stands in for another span. onClick ignores the tapped view and asks the
 * host accessibility node to perform the stored action, passing the original span's id in a Bundle
 * under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    private final AccessibilityNodeInfoCompat host;

    private final int actionId;

    private final int originalClickableSpanId;

    public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.originalClickableSpanId = originalClickableSpanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        // Each click builds a fresh Bundle that carries only the span id.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
        this.host.performAction(this.actionId, bundle);
    }
}
