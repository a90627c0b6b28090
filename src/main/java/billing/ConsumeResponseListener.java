package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Interface for a callback that is used to notify successful or failed consume calls.
 */
public interface ConsumeResponseListener {

    /**
     * Called to notify that a consume call has finished.
     *
     * @param billingResult the result of the consume operation.
     */
    void onConsumeResponse(BillingResult billingResult);
}
