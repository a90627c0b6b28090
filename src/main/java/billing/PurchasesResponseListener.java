package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The result and the purchase list arrive together in one call, so read both from the same
 * callback.
 */
public interface PurchasesResponseListener {

    /**
     * Called with a billing result and a list of purchases.
     *
     * @param billingResult The {@link BillingResult} of the operation.
     * @param list          A list of {@link Purchase} objects.
     */
    void onQueryPurchasesResponse(BillingResult billingResult,
                                  List<Purchase> list);
}
