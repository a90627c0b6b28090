package billing;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    private final BillingResult billingResult;

    /**
     * Holds the caller's list reference as given, so later changes to that list show through the
     * getter, equals and hashCode.
     */
    private final List purchasesList;

    public PurchasesResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public final List<Purchase> getPurchasesList() {
        return this.purchasesList;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PurchasesResult))
            return false;
        PurchasesResult purchasesResult = (PurchasesResult) other;
        if (!Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult))
            return false;
        if (!Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * billingResult hash + list hash; a null field here would throw
        // NullPointerException.
        return this.billingResult.hashCode() * 31 + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ')';
    }
}
