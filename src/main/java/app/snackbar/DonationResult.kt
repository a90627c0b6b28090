/*
 * A closed set of four singleton outcomes, so a when over DonationResult can cover every case
 * without an else branch.
 */
package app.snackbar

/**
 * What became of the donation snackbar, reported to the listener given to PromoManager.showPromo.
 */
sealed class DonationResult {
    object Shown : DonationResult()
    object Accepted : DonationResult()
    object Declined : DonationResult()
    object Dismissed : DonationResult()
}
