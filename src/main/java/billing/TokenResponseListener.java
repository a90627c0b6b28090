package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Interface for receiving a token.
 */
public interface TokenResponseListener {

    /**
     * @param billingResult the result of the operation
     * @param token         the returned token
     */
    void onTokenResponse(BillingResult billingResult, String token);
}
