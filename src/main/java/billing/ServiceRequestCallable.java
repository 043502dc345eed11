/*
 * Calls the client's bound service with the app's package name, a type and a token, and returns
 * the reply from call(). The lock handling and error bundles match BuyIntentCallable: code 107
 * when no service is bound, and code 5 when the call throws.
 */
package billing;

import android.os.BaseBundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.u5d0_2;
import com.android.billingclient.api.u5d1_2;
import com.google.android.gms.internal.play_billing.u5d2;
import com.google.android.gms.internal.play_billing.u5f2_2;

import java.util.concurrent.Callable;

public final class ServiceRequestCallable implements Callable {
    public final BillingClientImpl client;
    public final String token;
    public final String type;

    public ServiceRequestCallable(BillingClientImpl billingClientImpl, String type, String token) {
        this.client = billingClientImpl;
        this.type = type;
        this.token = token;
    }

    @Override
    public final Object call() {
        BillingClientImpl billingClientImpl = this.client;
        String type = this.type;
        String token = this.token;
        BaseBundle errorBundle;
        try {
            u5d2 service;
            // Only the read is synchronized, so the remote call runs without holding client.lock.
            synchronized (billingClientImpl.lock) {
                service = billingClientImpl.service;
            }
            if (service == null) {
                return u5f2_2.ג(107, u5d1_2.ח);
            }
            return service.ޟ(billingClientImpl.context.getPackageName(), type, token);
        } catch (DeadObjectException e) {
            u5d0_2 result = u5d1_2.ח;
            String details = SignalFetcher.fetchSignal(e);
            errorBundle = u5f2_2.ג(5, result);
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return errorBundle;
        } catch (Exception e2) {
            u5d0_2 result = u5d1_2.ו;
            String details = SignalFetcher.fetchSignal(e2);
            errorBundle = u5f2_2.ג(5, result);
            if (details != null) {
                errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return errorBundle;
        }
    }
}
