/*
 * A FrameLayout with only the Context constructor, so it is built in code rather than inflated
 * from XML.
 */
package panelview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame that NitriteIntradepartmentActivity shows for the name "VastFoxhallAbelLayout".
 */
public final class PanelHostView extends FrameLayout {

    public PanelHostView(Context context) {
        super(context);
    }
}
