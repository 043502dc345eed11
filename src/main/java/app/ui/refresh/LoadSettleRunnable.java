/*
 * Finishes a footer load on a SmartRefreshLayout in two passes of the same Runnable, with stage
 * choosing the pass. The first pass either clears a stale Loading پ, stops a running footer
 * release animation held in چ, or sets stage to 1 and reposts itself. The second pass takes a
 * duration from ٸ.ו, builds MotionEvents for any pending gesture flags, and then posts an inner
 * Runnable. That Runnable picks a rebound target and attaches ValueAnimatorEndListener to restore
 * state when it ends.
 */
package app.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.nestedscroll.ScrollHelper;

/**
 * 加载完成后的结束动作：
 *   第一步：切换到 LoadFinish，并延迟 delay 后再次执行；
 *   第二步：必要时补发触摸事件，然后回弹收起底部。
 */
public final class LoadSettleRunnable implements Runnable {

    public final boolean fromUser;
    /**
     * Milliseconds between the first and the second pass.
     */
    public final int delay;
    /**
     * When true, ע(true) is called at the end of a first pass that schedules no second pass, and
     * again when the rebound ends. It also lets the rebound stop at -ي instead of 0.
     */
    public final boolean keepLoadingState;
    /**
     * Starts at 0 and is set to 1 just before the repost, so the next run takes the second pass.
     */
    public int stage;
    public final SmartRefreshLayout refreshLayout;

    public LoadSettleRunnable(SmartRefreshLayout smartRefreshLayout, int i, boolean z, boolean z2) {
        this.refreshLayout = smartRefreshLayout;
        this.delay = i;
        this.keepLoadingState = z;
        this.fromUser = z2;
        this.stage = 0;
    }

    @Override  // java.lang.Runnable
    public void run() {
        int i = this.stage;
        boolean z = this.keepLoadingState;
        int follow = 1;
        SmartRefreshLayout layout = this.refreshLayout;
        if (i == 0) {
            RefreshState ps = layout.ٽ;
            RefreshState none = RefreshState.None;
            // ٽ None with پ Loading only resets پ to None, with no animation.
            if (ps == none && this.refreshLayout.پ == RefreshState.Loading) {
                this.refreshLayout.پ = none;
            } else {
                ValueAnimator valueAnimator = this.refreshLayout.چ;
                // Setting duration 0 before cancel marks the animator as cancelled, so end
                // listeners that test for zero duration skip their work. Afterwards נ gets None if
                // ټ.א(0) returns null, else PullUpCanceled.
                if (valueAnimator != null &&
                    (ps.isReleasing || ps == RefreshState.LoadReleased) && ps.isFooter) {
                    valueAnimator.setDuration(0);
                    this.refreshLayout.چ.cancel();
                    this.refreshLayout.چ = null;
                    layout.נ(Boolean.valueOf(layout.ټ.א(0) == null) ? none : RefreshState.PullUpCanceled);
                } else if (ps == RefreshState.Loading) {
                    // Both ٸ and ٹ must be non-null for a second pass; otherwise control falls
                    // through to the keepLoadingState check.
                    if (!(layout.ٸ == null || layout.ٹ == null)) {
                        this.stage = 1;
                        layout.ٻ.postDelayed(this, this.delay);
                        this.refreshLayout.נ(RefreshState.LoadFinish);
                        return;
                    }
                }
            }
            if (!z) return;
            this.refreshLayout.ע(true);
            return;
        }
        // A duration of Integer.MAX_VALUE ends the second pass here and leaves the footer as it
        // is.
        int duration = layout.ٸ.ו(layout, this.fromUser);
        if (duration >= Integer.MAX_VALUE) return;
        // follow stays 1 only with keepLoadingState, ذ set, נ negative and ٹ.א() true. offset is
        // then how far נ lies past -ي, for example נ -150 and ي 100 give max(-150, -100) = -100
        // and offset -150 - (-100) = -50. With follow 0, offset equals נ.
        if (!z || !this.refreshLayout.ذ || this.refreshLayout.נ >= 0 || !this.refreshLayout.ٹ.א()) {
            follow = 0;
        }
        int spinner = this.refreshLayout.נ;
        final int offset = spinner - (follow != 0 ? Math.max(spinner, -this.refreshLayout.ي) : 0);

        // Events are built only when װ or ل is set, and each flag is cleared after its events, so
        // they are sent once.
        if (this.refreshLayout.װ || this.refreshLayout.ل) {
            long time = System.currentTimeMillis();
            if (this.refreshLayout.װ) {
                float touchY = layout.ק = layout.ש;
                this.refreshLayout.ע = this.refreshLayout.נ - offset;
                this.refreshLayout.װ = false;
                // The down and move events are moved by offset only when د is set.
                float shift = layout.د ? offset : 0;
                SmartRefreshLayout.ד(layout,
                        MotionEvent.obtain(time, time, 0, layout.ר, touchY + shift + layout.ן * 2, 0));
                SmartRefreshLayout.ה(layout,
                        MotionEvent.obtain(time, time, 2, layout.ר, layout.ש + shift, 0));
            }
            if (this.refreshLayout.ل) {
                this.refreshLayout.ك = 0;
                SmartRefreshLayout.ו(layout,
                        MotionEvent.obtain(time, time, 1, layout.ר, layout.ש, 0));
                this.refreshLayout.ل = false;
                this.refreshLayout.ע = 0;
            }
        }
        final long delayMillis = duration;
        // The rebound waits for duration milliseconds only if נ is negative at posting time;
        // otherwise it runs at once.
        this.refreshLayout.ٻ.postDelayed(new Runnable() {
            @Override  // java.lang.Runnable
            public void run() {
                ValueAnimatorEndListener valueAnimatorEndListener;
                ScrollHelper scrollListener;
                Animator bouncesAnimator = null;
                SmartRefreshLayout settleLayout = LoadSettleRunnable.this.refreshLayout;
                // With ض set and offset negative, ٹ.ה(נ) may return a ScrollHelper, which gets one
                // update from a zero animator before the rebound.
                if (settleLayout.ض && offset < 0) {
                    scrollListener = settleLayout.ٹ.ה(settleLayout.נ);
                    if (scrollListener != null) {
                        scrollListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                } else {
                    scrollListener = null;
                }
                valueAnimatorEndListener = new ValueAnimatorEndListener();
                int current = settleLayout.נ;
                // A positive נ animates to 0. A ScrollHelper, or נ already 0, cancels چ and sets 0
                // and None directly. Otherwise, with keepLoadingState and ذ, a value below -ي
                // animates to -ي and one at or above it gets None. Every other case animates to 0.
                if (current > 0) {
                    bouncesAnimator = settleLayout.ټ.א(0);
                } else if (scrollListener != null || current == 0) {
                    ValueAnimator valueAnimator = settleLayout.چ;
                    if (valueAnimator != null) {
                        valueAnimator.setDuration(0);
                        LoadSettleRunnable.this.refreshLayout.چ.cancel();
                        LoadSettleRunnable.this.refreshLayout.چ = null;
                    }
                    settleLayout.ټ.ב(0, false);
                    LoadSettleRunnable.this.refreshLayout.ټ.ג(RefreshState.None);
                } else if (z) {
                    if (settleLayout.ذ) {
                        int minSpinner = -settleLayout.ي;
                        if (current < minSpinner) {
                            bouncesAnimator = settleLayout.ټ.א(minSpinner);
                        } else {
                            settleLayout.נ(RefreshState.None);
                        }
                    } else {
                        bouncesAnimator = settleLayout.ټ.א(0);
                    }
                } else {
                    bouncesAnimator = settleLayout.ټ.א(0);
                }
                if (bouncesAnimator != null) {
                    bouncesAnimator.addListener(valueAnimatorEndListener);
                } else {
                    // With no animator there is no end callback, so the listener runs directly
                    // with null, which it handles like a finished animation.
                    valueAnimatorEndListener.onAnimationEnd(null);
                }
            }
        }, this.refreshLayout.נ < 0 ? delayMillis : 0);
    }

    /**
     * Runs after the rebound; an animator whose duration was set to 0 was cancelled and is
     * ignored.
     */
    public class ValueAnimatorEndListener extends AnimatorListenerAdapter {
        public ValueAnimatorEndListener() {
        }

        @Override  // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            if (animator == null || animator.getDuration() != 0) {
                // Clears ڂ, repeats ע(true) when keepLoadingState is set, and passes None to נ
                // only if ٽ is still LoadFinish.
                LoadSettleRunnable.this.refreshLayout.ڂ = false;
                if (LoadSettleRunnable.this.keepLoadingState) {
                    LoadSettleRunnable.this.refreshLayout.ע(true);
                }
                if (LoadSettleRunnable.this.refreshLayout.ٽ == RefreshState.LoadFinish) {
                    LoadSettleRunnable.this.refreshLayout.נ(RefreshState.None);
                }
            }
        }
    }
}
