// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with auto play, looping
// and an indicator. The obfuscated members are the names the app's code uses for them.
package com.zhpan.bannerview;

/** Holds a banner's options. */
public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    /** The banner's options. */
    public BannerOptions א() {
        return options;
    }
}
