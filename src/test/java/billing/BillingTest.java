/*
 * Tests the purchase query and the timeout helper of the billing code against the stub
 * BillingClient. query turns a product type into ProductParams and drives the suspending
 * queryPurchases to completion from Java, so each test reads the purchase list directly. The
 * timeout test runs TimeoutTask by hand, once on a pending FutureTask and once on a finished one.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static List<Purchase> query(BillingClient client, String type) throws InterruptedException {
        ProductParams params = ProductParams.newBuilder().setProductType(type).build();
        // runBlocking runs the lambda as the coroutine body, which hands its continuation straight
        // to queryPurchases, and blocks until the result is ready.
        PurchasesResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PurchaseQueryKt.queryPurchases(client, params, continuation));
        return result.getPurchasesList();
    }

    @Test
    public void queryListsOnlyWhatTheTestGave() throws Exception {
        BillingClient client = new BillingClient();
        assertTrue(query(client, "inapp").isEmpty());
        Purchase purchase = new Purchase("token");
        client.grantPurchase("inapp", purchase);
        assertEquals(List.of(purchase), query(client, "inapp"));
        // Grants are kept per product type, so subs stays empty.
        assertTrue(query(client, "subs").isEmpty());
    }

    @Test
    public void timeoutCancelsOnlyAPendingTask() {
        boolean[] ran = new boolean[1];
        FutureTask<Void> pending = new FutureTask<>(() -> null);
        new TimeoutTask(pending, () -> ran[0] = true).run();
        assertTrue(pending.isCancelled());
        assertTrue(ran[0]);

        ran[0] = false;
        FutureTask<Void> done = new FutureTask<>(() -> null);
        done.run();
        new TimeoutTask(done, () -> ran[0] = true).run();
        assertFalse(done.isCancelled());
        assertFalse(ran[0]);
    }
}
