// Stand-in for IndicatorView's options (com.zhpan.indicator.option.IndicatorOptions), under the
// obfuscated field names the app's code sets.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    /** Style: 0 circle, 2 dash, 4 round rectangle. */
    public int ב;
    /** Slide mode (IndicatorSlideMode). */
    public int ג;
    /** Number of pages. */
    public int ד;
    /** Colour of the other pages' sliders. */
    public int ה = 0x80FFFFFF;
    /** Colour of the current page's slider. */
    public int ו = 0xFFFFFFFF;
    /** Gap between sliders, px. */
    public int ז = 8;
    /** Slider height, px. */
    public int ח = 8;
    /** Width of the other pages' sliders, px. */
    public int ט = 8;
    /** Width of the current page's slider, px. */
    public int י = 8;
    /** Current page. */
    public int currentPosition;
    /** Offset of the current page while scrolling, 0..1. */
    public float slideProgress;
}
