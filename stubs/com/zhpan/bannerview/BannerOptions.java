// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with auto play, looping
// and an indicator. The obfuscated members are the names the app's code uses for them.
package com.zhpan.bannerview;

import com.zhpan.indicator.option.IndicatorOptions;

/** Settings of a banner, under the obfuscated field names the app's code sets. */
public class BannerOptions {
    /** Loop past the last page back to the first. */
    public boolean ב;
    /** Advance pages by themselves. */
    public boolean ג = true;
    /** Milliseconds between pages. */
    public int interval = 3000;
    /** Milliseconds a page change takes. */
    public int scrollDuration = 500;
    /** Visibility of the built-in indicator. */
    public int indicatorVisibility = android.view.View.VISIBLE;
    public boolean userInputEnabled = true;
    public boolean stopLoopWhenDetached = true;
    /** Page transformer (a ViewPager2.PageTransformer), or null. */
    public Object ט;
    /** Options of the indicator. */
    public IndicatorOptions ל = new IndicatorOptions();
}
