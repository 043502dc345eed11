// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads;

/** Events of a native ad's load and life. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
