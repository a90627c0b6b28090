package billing;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class PurchaseQueryKt {

    @RecentlyNonNull
    public static final Object queryPurchases(@RecentlyNonNull BillingClient billingClient, @RecentlyNonNull ProductParams paramsParam, @RecentlyNonNull Continuation<? super PurchasesResult> continuation) {
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // The callback packs the billing result and purchase list into one PurchasesResult and
        // passes it to deferred, whose await call produces this method's return value.
        billingClient.h(paramsParam, new Recorder() {
            @Override
            public final void onPurchasesResult(BillingResult billingResult, List<Purchase> list) {
                PurchasesResult purchasesResult = new PurchasesResult(billingResult, list);
                deferred.complete(purchasesResult);
            }
        });
        return deferred.await(continuation);
    }
}
