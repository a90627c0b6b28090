// Stand-in for Play Billing's Purchase: one owned purchase, known by its token.
package com.android.billingclient.api;

public final class Purchase {
    private final String purchaseToken;

    /**
     * Play Billing's takes JSON and signature.
     */
    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase(purchaseToken=" + purchaseToken + ")";
    }
}
