// Stand-in for Play Billing's ProductDetails (5.0 and later; the served 4.0.0 has none): only
// named as a list element type by billing.ProductDetailsResponseListener.
package com.android.billingclient.api;

/**
 * Has no members, unlike Play Billing's.
 */
public final class ProductDetails {
}
