// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads;

/** What the ad server answered for a loaded ad. */
public final class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;

    public ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}
