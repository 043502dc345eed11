// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads;

/** Events of a full-screen ad's show. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
