/*
 * Immutable pairing of a BillingResult with a raw purchases list, handed back as one value.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Holds a billing result together with a list of purchases.
 */
public final class PurchaseHistoryResult {

    private final List purchases;

    private final BillingResult billingResult;

    /**
     * Keeps the given list reference without copying, so later changes to that list show through
     * getPurchases.
     */
    public PurchaseHistoryResult(BillingResult billingResult, List purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List getPurchases() {
        return purchases;
    }
}
