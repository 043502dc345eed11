// Stand-in for BannerViewPager's ScaleInTransformer (com.zhpan.bannerview.transform): pages beside
// the current one are scaled down towards minScale, pivoting on the edge next to the current page.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    private static final float DEFAULT_CENTER = 0.5f;
    private final float minScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        view.setElevation(-Math.abs(position));
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2f);
        view.setPivotX(pageWidth / 2f);
        if (position < -1) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                float scale = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position));
            } else {
                float scale = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else {
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
