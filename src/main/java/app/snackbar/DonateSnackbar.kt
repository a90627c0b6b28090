/*
 * Shows a custom donation layout inside an indefinite Material Snackbar, raised by a given bottom
 * offset, and passes taps on two of its views to caller callbacks. show() builds the snackbar and
 * keeps it in a field that dismiss() reads, so dismiss() does nothing until show() has run. The
 * close path first runs the caller's close callback and then dismisses the snackbar.
 */
package app.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.prefs.IdRes
import app.prefs.LayoutRes
import com.google.android.material.snackbar.Snackbar

class DonateSnackbar {

    /**
     * Null until show() runs; each later show() replaces it, so dismiss() reaches only the newest
     * snackbar.
     */
    private var snackbar: Snackbar? = null

    companion object {
        private fun onDonateClick(onDonateClicked: () -> Unit, view: View) {
            onDonateClicked()
        }

        /**
         * The callback runs before the dismiss request, and in the same click.
         */
        private fun onCloseClick(onCloseClicked: () -> Unit, donateSnackbar: DonateSnackbar, view: View) {
            onCloseClicked()
            donateSnackbar.dismiss()
        }
    }

    fun dismiss() {
        snackbar?.dismiss()
    }

    /**
     * Each call inflates a new layout and makes a new snackbar; the context of view is used for
     * both inflation and colour lookup.
     */
    fun show(
        view: View,
        onDonateClicked: () -> Unit,
        onCloseClicked: () -> Unit,
        bottomOffsetPx: Int
    ) {
        // get donation layout view
        val donationView: View = View.inflate(view.context, LayoutRes.layoutDonation, null)

        // init a snackbar
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)

        // The ViewGroup casts use as?, so if the snackbar view is not a group, its stock content
        // stays and the donation layout is not added.
        snackbar?.view?.let { snackView ->
            // remove all views in snackbar
            (snackView as? ViewGroup)?.removeAllViews()
            // add custom snackbar view
            (snackView as? ViewGroup)?.addView(donationView)
            // remove paddings from snackbar layout
            snackView.setPadding(0, 0, 0, 0)

            // add bottom offset to the margins
            snackView.layoutParams  = (snackView.layoutParams  as ViewGroup.MarginLayoutParams).apply {
                // This needs the snackbar's layout params to be MarginLayoutParams. The offset is
                // added to the existing bottom margin, so 16 px plus an offset of 48 gives 64 px.
                setMargins(leftMargin, topMargin, rightMargin, bottomMargin + bottomOffsetPx)
            }
            // remove elevation
            snackView.elevation = 0f
            // set transparent background on snackbar
            snackbar?.setBackgroundTint(
                ContextCompat.getColor(view.context, android.R.color.transparent)
            )

            // set onClick listeners on buttons
            donationView.apply {
                // A tap on the donate target only runs the callback and leaves the snackbar on
                // screen. Only the close target also dismisses it.
                findViewById<CardView>(IdRes.idList) .setOnClickListener {
                    onDonateClick(onDonateClicked, it)
                }
                findViewById<ImageView>(IdRes.idTitle).setOnClickListener {
                    onCloseClick(onCloseClicked, this@DonateSnackbar, it)
                }
            }
        }

        // show snackbar
        snackbar?.show()
    }

}
