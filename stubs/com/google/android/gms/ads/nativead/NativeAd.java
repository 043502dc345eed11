// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/** A loaded native ad. No load succeeds here, so none is ever made. */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
