// Stand-in for Play Billing's BillingClient (the served 4.0.0 lacks the purchases query with
// params). There is no billing service here: it answers unpaid, with no purchases, unless a test
// gives it one through grantPurchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.ProductParams;
import billing.PurchasesResponseListener;

public class BillingClient {
    private final Map<String, List<Purchase>> purchases = new HashMap<>();

    /** For tests only: the next queries for productType list this purchase. */
    public void grantPurchase(String productType, Purchase purchase) {
        purchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    /** Reports the purchases owned for the params' product type to the listener. */
    public void queryPurchasesAsync(ProductParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = purchases.get(params.getProductType());
        // Calls the listener before returning, always with OK; Play Billing answers asynchronously
        // and can report errors.
        listener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK),
                owned == null ? new ArrayList<>() : new ArrayList<>(owned));
    }
}
