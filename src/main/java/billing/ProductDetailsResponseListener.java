package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.f_2;

import java.util.List;

public interface ProductDetailsResponseListener {
    /**
     * Called once an operation finishes, with its result and the accompanying list.
     */
    void onProductDetailsResponse(BillingResult paramBillingResult, List<f_2> paramList);
}
