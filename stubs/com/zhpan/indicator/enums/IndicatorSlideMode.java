// Stand-in for IndicatorView's slide modes (com.zhpan.indicator.enums.IndicatorSlideMode).
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    public static final int NORMAL = 0;
    public static final int SMOOTH = 2;
    public static final int WORM = 3;
    public static final int SCALE = 4;
    public static final int COLOR = 5;

    private IndicatorSlideMode() {
    }
}
