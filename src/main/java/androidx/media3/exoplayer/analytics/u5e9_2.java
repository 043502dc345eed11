package androidx.media3.exoplayer.analytics;

import app.ads2.AdAdapter;
import app.ads2.AdManager;
import app.ads2.AdManager.ConsentFinishCallback;
import app.ads2.ConsentManager;
import app.util.UserInfoKVUtils;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import consent.ConsentError;

import consentflow.ConsentCallback;

/**
 * Shared carrier for several callback interfaces; type picks the branch in invoke, and first and
 * second are cast to whatever the chosen callback expects.
 */
public final class u5e9_2 implements ListenerSet.Event {

    public final Object first;

    public final Object second;

    public final int type;

    public u5e9_2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.ج((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.ؿ((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                break;
        }
    }

    public final void onConsentGathered(ConsentError consentError) {
        AdManager adManager = (AdManager) this.first;
        ConsentCallback consentCallback = (ConsentCallback) this.second;
        // A consent error is only logged; the ad decision below still comes from canRequestAds.
        if (consentError != null) {
            Log.e("AdManager", "after gatherConsent error=" + consentError.message);
        }
        ConsentManager consentManager = adManager.consentManager;
        // Without a consent manager ads stay off, so initialized is false and the callback
        // finishes at once.
        boolean canRequestAds = false;
        if (consentManager != null) {
            canRequestAds = consentManager.consentInformation.canRequestAds();
        }
        adManager.initialized = canRequestAds;
        // The stored result is written before applyConsent so it matches what was applied.
        UserInfoKVUtils.instance.putBoolean(adManager.consentResultKey, adManager.initialized);
        adManager.applyConsent(adManager.initialized);
        // Only when state is 0 and ads are allowed does finishing wait on the adapter listener;
        // with no adapter, onFinish is never called on this path.
        if (adManager.consentState == 0 && adManager.initialized) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            AdAdapter adAdapter = adManager.adapter;
            if (adAdapter != null) {
                adAdapter.setListener(new ConsentFinishCallback(adManager, consentCallback, jCurrentTimeMillis));
                return;
            }
            return;
        }
        consentCallback.onFinish();
    }
}
