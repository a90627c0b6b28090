/*
 * Callback contract that receives a BillingResult together with the list of ProductDetails it
 * describes.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult paramBillingResult, List<ProductDetails> paramList);
}
