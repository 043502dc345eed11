/*
 * Three-argument callback that logs a "consume_result" payment event for one purchase. It combines
 * its integer first argument, logged as the error code, with the product, order token, purchase
 * token and channel captured at construction. The developer payload is found by looking up the
 * order token in the api's request-id map, and the call returns Unit.
 */
package payment;

import com.android.billingclient.api.Purchase;
import com.talbetix.pay.GooglePayApi;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;

import kotlin.Unit;

import functions.FunctionN;

public final class ConsumeResultLogger implements FunctionN {
    public final GooglePayApi api;
    public final ProductDetails productDetails;
    public final String orderToken;
    public final Purchase purchase;
    public final String channelId;

    public ConsumeResultLogger(GooglePayApi googlePayApi, ProductDetails productDetails, String str, Purchase purchase, String str2) {
        this.api = googlePayApi;
        this.productDetails = productDetails;
        this.orderToken = str;
        this.purchase = purchase;
        this.channelId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        app.pay.PayServiceImpl payServiceImpl = this.api.analytics;
        // Product details may be null, and then the product id is logged as null. Purchase, by
        // contrast, is dereferenced and must not be null.
        String productId = this.productDetails != null ? this.productDetails.getProductId() : null;
        String valueOf = String.valueOf(intValue);
        String purchaseToken = this.purchase.getPurchaseToken();
        HashMap<String, String> payloads = this.api.getRequestIds();
        String payload = payloads.get(this.orderToken);
        // Mask 128 nulls only the last argument, which is already null here, so the request id is
        // always logged as null.
        PayLogger.logDefaults(payServiceImpl, "consume_result", productId, valueOf, this.orderToken, purchaseToken, this.channelId, payload, null, 128);
        return Unit.INSTANCE;
    }
}
