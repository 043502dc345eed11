package com.google.android.gms.internal.ads;

/**
 * The prize screens' URL builder (com/talbetix/soulu/calculate/prize/utils/UrlBuilder, own code
 * that the shrinker moved into this package): the request key (נ) and the request's parameters
 * (ס, a Hashtable), which PrizeResultActivity fills and reads.
 */
public final class sb0 {
    public Object נ;
    public Object ס;
}
