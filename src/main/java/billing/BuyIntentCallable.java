/*
 * Requests a buy-intent Bundle for one sku and type from the client's bound service, as a Callable
 * that can run on an executor. When no service is bound, it returns an error bundle with code 107.
 * When the call throws, it returns one with code 5, built from u5d1_2.ח for a dead remote object
 * and from u5d1_2.ו otherwise, plus any details from SignalFetcher.
 */
package billing;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.u5d0_2;
import com.android.billingclient.api.u5d1_2;
import com.google.android.gms.internal.play_billing.u5d2;
import com.google.android.gms.internal.play_billing.u5f2_2;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final int apiVersion;
    public final BillingClientImpl client;
    public final Bundle extraParams;
    public final String sku;
    public final String skuType;

    // The params argument is not kept
    public BuyIntentCallable(BillingClientImpl client, int apiVersion, String sku, String skuType, BuyIntentParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public final Object call() {
        BillingClientImpl billingClientImpl = this.client;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String skuType = this.skuType;
        Bundle extraParams = this.extraParams;
        BaseBundle errorBundle;
        try {
            u5d2 service;
            // Only the read of the service reference is guarded by client.lock; the lock is not
            // held during the remote call.
            synchronized (billingClientImpl.lock) {
                service = billingClientImpl.service;
            }
            if (service == null) {
                return u5f2_2.ג(107, u5d1_2.ח);
            }
            return service.ܥ(apiVersion, billingClientImpl.context.getPackageName(), sku, skuType, extraParams);
        } catch (DeadObjectException e) {
            u5d0_2 result = u5d1_2.ח;
            String details = SignalFetcher.fetchSignal(e);
            errorBundle = u5f2_2.ג(5, result);
            // The details key is added only when SignalFetcher returns non-null text.
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e2) {
            u5d0_2 result = u5d1_2.ו;
            String details = SignalFetcher.fetchSignal(e2);
            errorBundle = u5f2_2.ג(5, result);
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return errorBundle;
    }
}
