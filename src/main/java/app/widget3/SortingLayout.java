/*
 * A plain FrameLayout with only the context constructor, so it is built in code and not inflated
 * from XML.
 */
package app.widget3;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame that NitriteIntradepartmentActivity shows for the name "AboardOuchRecriminateLayout".
 */
public final class SortingLayout extends FrameLayout {

    public SortingLayout(Context context) {
        super(context);
    }
}
