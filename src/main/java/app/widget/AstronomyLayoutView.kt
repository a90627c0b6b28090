package app.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Frame that adds one plain child view the first time it is attached. On each attach it also
 * sorts the bytes of its own class name with a selection sort.
 */
class AstronomyLayoutView(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (childCount == 0) {
            addView(View(context))
        }
        sortClassNameBytes()
    }

    private fun sortClassNameBytes() {
        val codes = (AstronomyLayoutView::class.java.canonicalName ?: "ASTRONOMY_ODYSSEUS_LAYOUT")
            .toByteArray().map { it.toInt() }.toMutableList()
        for (i in 0 until codes.size - 1) {
            var min = i
            for (j in i + 1 until codes.size) {
                if (codes[j] < codes[min]) min = j
            }
            val temp = codes[i]
            codes[i] = codes[min]
            codes[min] = temp
        }
    }
}
