package billing;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseQueryKt {

    @RecentlyNonNull
    public static final Object queryPurchases(@RecentlyNonNull BillingClient billingClient, @RecentlyNonNull ProductParams paramsParam, @RecentlyNonNull m6.d_2<? super PurchasesResult> continuation) {
        final e7.s_2 deferred = e7.u_2.b(null, 1, null);
        // The callback packs the billing result and purchase list into one PurchasesResult and
        // passes it to deferred, whose v call produces this method's return value.
        billingClient.h(paramsParam, new Recorder() {
            @Override
            public final void onPurchasesResult(BillingResult billingResult, List<Purchase> list) {
                PurchasesResult purchasesResult = new PurchasesResult(billingResult, list);
                deferred.K(purchasesResult);
            }
        });
        return deferred.v(continuation);
    }
}
