package androidx.media3.exoplayer.analytics;

import app.ads2.AdAdapter;
import app.ads2.AdManager;
import app.ads2.ConsentFinishCallback;
import app.ads2.ConsentManager;
import app.util.UserInfoKVUtils;

import android.util.Log;


import com.google.android.ump.FormError;

import app.ads.listener.ConsentCallback;

/**
 * The end of ad consent gathering (type 2): first is the AdManager, second the ConsentCallback to
 * tell when the ad SDK may start.
 */
public final class u5e9_2 {

    public final Object first;

    public final Object second;

    public final int type;

    public u5e9_2(int type, Object first, @androidx.annotation.Nullable Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public final void onConsentGathered(@androidx.annotation.Nullable ConsentError consentError) {
        AdManager adManager = (AdManager) this.first;
        ConsentCallback consentCallback = (ConsentCallback) this.second;
        // A consent error is only logged; the ad decision below still comes from canRequestAds.
        if (consentError != null) {
            Log.e("AdManager", "after gatherConsent error=" + consentError.message);
        }
        ConsentManager consentManager = adManager.getConsentManager();
        // Without a consent manager ads stay off, so initialized is false and the callback
        // finishes at once.
        boolean canRequestAds = false;
        if (consentManager != null) {
            canRequestAds = consentManager.getConsentInformation().canRequestAds();
        }
        adManager.setInitialized(canRequestAds);
        // The stored result is written before applyConsent so it matches what was applied.
        UserInfoKVUtils.INSTANCE.putBoolean(AdManager.consentResultKey, adManager.getInitialized());
        adManager.applyConsent(adManager.getInitialized());
        // Only when state is 0 and ads are allowed does finishing wait on the adapter listener;
        // with no adapter, onFinish is called at once on this path.
        if (adManager.getConsentState() == 0 && adManager.getInitialized()) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            AdAdapter adAdapter = adManager.getAdapter();
            if (adAdapter != null) {
                adAdapter.setListener(new ConsentFinishCallback(adManager, consentCallback, jCurrentTimeMillis));
                return;
            }
            consentCallback.onFinish();
            return;
        }
        consentCallback.onFinish();
    }
}
