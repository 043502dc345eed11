/*
 * Passes each animated value of a ValueAnimator to the layout's ټ.ב with false, once per frame.
 */
package app.ui.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimatorUpdateListener(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is cast to Integer, so only ofInt animators can use this listener.
        this.refreshLayout.ټ.ב(((Integer) valueAnimator.getAnimatedValue()).intValue(), false);
    }
}
