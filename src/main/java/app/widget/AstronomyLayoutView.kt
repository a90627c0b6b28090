/*
 * Only onAttachedToWindow does any work: it runs the FrameLayout version first, then adds a child
 * if there is none, and then sorts.
 */
package app.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import passes.SortPasses

/**
 * Frame that adds one plain child view the first time it is attached. On each attach it also
 * sorts the bytes of its own class name with a selection sort.
 */
class AstronomyLayoutView(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check keeps a later attach, such as one after a detach, from adding a
        // second child.
        if (childCount == 0) {
            addView(View(context))
        }
        sortClassNameBytes()
    }

    private fun sortClassNameBytes() {
        SortPasses.selectionSort(SortPasses.nameCodes(AstronomyLayoutView::class.java, "ASTRONOMY_ODYSSEUS_LAYOUT"), false)
    }
}
