// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads.rewarded;

/** Data handed to the reward verification server with a rewarded ad's show. */
public class ServerSideVerificationOptions {
    private final String customData;

    ServerSideVerificationOptions(Builder builder) {
        this.customData = builder.customData;
    }

    public static final class Builder {
        private String customData = "";

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
