/*
 * Opens the header to begin a refresh, and only while پ is Refreshing. It cancels any animator in
 * چ, sets ר to half the measured width, passes PullDownToRefresh to ټ.ג, and starts a 300 ms
 * animator from נ to the header height و. The update listener feeds each value to ټ.ب while چ and
 * ٷ are set. The end listener clears چ and, with ٷ present, moves ٽ through ReleaseToRefresh to
 * setStateRefreshing; without ٷ it resets ټ to None.
 */
package app.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ScrollUtils;

public final class RefreshStartRunnable implements Runnable {
    /**
     * Inverted before use: silent true passes false to setStateRefreshing.
     */
    public final boolean silent;
    public final SmartRefreshLayout refreshLayout;

    public RefreshStartRunnable(SmartRefreshLayout smartRefreshLayout, boolean z) {
        this.refreshLayout = smartRefreshLayout;
        this.silent = z;
    }

    @Override
    public void run() {
        // Nothing runs unless پ is still Refreshing when this Runnable executes.
        if (this.refreshLayout.پ != RefreshState.Refreshing) {
            return;
        }
        ValueAnimator valueAnimator = this.refreshLayout.چ;
        if (valueAnimator != null) {
            // A zero duration before cancel makes end listeners that test for it, like the one
            // below, skip their work.
            valueAnimator.setDuration(0);
            this.refreshLayout.چ.cancel();
            this.refreshLayout.چ = null;
        }
        this.refreshLayout.ר = this.refreshLayout.getMeasuredWidth() / 2.0f;
        this.refreshLayout.ټ.ג(RefreshState.PullDownToRefresh);
        int headerHeight = this.refreshLayout.و;
        // و is used when nonzero; with و 0 and ٴ 180 the target is 180, and multiplying by 1.0f
        // leaves it unchanged.
        float target = headerHeight == 0 ? this.refreshLayout.ٴ : headerHeight;
        this.refreshLayout.چ = ValueAnimator.ofInt(this.refreshLayout.נ, (int) (target * 1.0f));
        this.refreshLayout.چ.setDuration(300L);
        this.refreshLayout.چ.setInterpolator(new ScrollUtils());
        this.refreshLayout.چ.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator2) {
                // Checking چ stops updates once the end listener or another cancel has cleared it.
                if (RefreshStartRunnable.this.refreshLayout.چ != null) {
                    if (RefreshStartRunnable.this.refreshLayout.ٷ != null) {
                        RefreshStartRunnable.this.refreshLayout.ټ.ב(((Integer) valueAnimator2.getAnimatedValue()).intValue(), true);
                    }
                }
            }
        });
        this.refreshLayout.چ.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // A null animator counts as finished, and a zero duration marks a cancel that is
                // ignored.
                if (animator == null || animator.getDuration() != 0) {
                    RefreshStartRunnable.this.refreshLayout.چ = null;
                    if (RefreshStartRunnable.this.refreshLayout.ٷ != null) {
                        if (RefreshStartRunnable.this.refreshLayout.ٽ != RefreshState.ReleaseToRefresh) {
                            RefreshStartRunnable.this.refreshLayout.ټ.ג(RefreshState.ReleaseToRefresh);
                        }
                        RefreshStartRunnable.this.refreshLayout.setStateRefreshing(RefreshStartRunnable.this.silent ^ true);
                    } else {
                        RefreshStartRunnable.this.refreshLayout.ټ.ג(RefreshState.None);
                    }
                }
            }
        });
        this.refreshLayout.چ.start();
    }
}
