// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no ad server is asked. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
