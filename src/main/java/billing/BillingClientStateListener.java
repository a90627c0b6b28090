package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Listener for setup completion and service disconnect.
 */
public interface BillingClientStateListener {

    /**
     * Called to notify that setup is complete.
     *
     * @param billingResult The notified {@link BillingResult}
     */
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Called to notify that connection to billing service was lost.
     */
    void onBillingServiceDisconnected();
}
