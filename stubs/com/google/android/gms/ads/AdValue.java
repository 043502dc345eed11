// Stand-in for Google AdMob (play-services-ads), which is not on the class path: the ad service is not
// rebuilt. Loads answer "no fill" through the given callback on the main looper; nothing is shown and no
// reward is ever earned.
package com.google.android.gms.ads;

/** The value an ad earned: amount in micros of the currency, and how precise it is. */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
