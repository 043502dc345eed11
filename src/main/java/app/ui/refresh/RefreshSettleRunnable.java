/*
 * Ends a header refresh in two passes of one Runnable, in the same way the footer is finished.
 * Stage 0 clears a stale Refreshing پ, cancels a header release animation, or schedules stage 1
 * after delay and passes RefreshFinish to נ. Stage 1 takes a duration from ٷ.ו, builds pending
 * touch events, and animates נ back to 0 through ز.
 */
package app.ui.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.nestedscroll.ScrollHelper;

/**
 * 刷新完成后的结束动作：
 *   第一步：切换到 RefreshFinish，并延迟 delay 后再次执行；
 *   第二步：必要时补发触摸事件，然后回弹收起头部。
 */
public final class RefreshSettleRunnable implements Runnable {

    /**
     * Three values: TRUE calls ע(true) at the end of stage 0, FALSE calls ע(false) only when stage
     * 1 is scheduled, and null does neither.
     */
    public final Boolean finishFlag;
    /**
     * Passed to ٷ.ו in stage 1.
     */
    public final boolean success;
    public final int delay;
    public int stage;
    public final SmartRefreshLayout refreshLayout;

    public RefreshSettleRunnable(SmartRefreshLayout smartRefreshLayout, int i, Boolean bool, boolean z) {
        this.refreshLayout = smartRefreshLayout;
        this.delay = i;
        this.finishFlag = bool;
        this.success = z;
        this.stage = 0;
    }

    @Override
    public void run() {
        int i = this.stage;
        SmartRefreshLayout layout = this.refreshLayout;
        if (i == 0) {
            RefreshState ps = layout.ٽ;
            RefreshState none = RefreshState.None;
            Boolean bool = this.finishFlag;
            if (ps == none && layout.پ == RefreshState.Refreshing) {
                layout.پ = none;
            } else {
                ValueAnimator valueAnimator = layout.چ;
                if (valueAnimator != null && ps.isHeader &&
                    (ps.isReleasing || ps == RefreshState.RefreshReleased)) {
                    valueAnimator.setDuration(0);
                    this.refreshLayout.چ.cancel();
                    this.refreshLayout.چ = null;
                    layout.נ(Boolean.valueOf(layout.ټ.א(0) == null) ? none : RefreshState.PullDownCanceled);
                } else if (ps == RefreshState.Refreshing && layout.ٷ != null && layout.ٹ != null) {
                    this.stage = 1;
                    layout.ٻ.postDelayed(this, this.delay);
                    this.refreshLayout.נ(RefreshState.RefreshFinish);
                    if (bool == Boolean.FALSE) {
                        layout.ע(false);
                    }
                }
            }
            // Runs after every stage-0 branch, including the one that scheduled stage 1.
            if (bool == Boolean.TRUE) {
                layout.ע(true);
            }
        } else {
            int duration = layout.ٷ.ו(layout, this.success);
            // A duration of Integer.MAX_VALUE ends stage 1 without any event or animation.
            if (duration >= Integer.MAX_VALUE) {
                return;
            }
            if (this.refreshLayout.װ || this.refreshLayout.ل) {
                long time = System.currentTimeMillis();
                if (this.refreshLayout.װ) {
                    float touchY = layout.ק = layout.ש;
                    this.refreshLayout.ע = 0;
                    this.refreshLayout.װ = false;
                    // The down event y is shifted by נ minus twice ן and the move event by נ.
                    // Neither depends on a flag, unlike the footer flow.
                    SmartRefreshLayout.א(layout,
                            MotionEvent.obtain(time, time, 0, layout.ר, touchY + layout.נ - layout.ן * 2, 0));
                    SmartRefreshLayout.ב(layout,
                            MotionEvent.obtain(time, time, 2, layout.ר, layout.ש + layout.נ, 0));
                }
                if (this.refreshLayout.ل) {
                    this.refreshLayout.ك = 0;
                    SmartRefreshLayout.ג(layout,
                            MotionEvent.obtain(time, time, 1, layout.ר, layout.ש, 0));
                    this.refreshLayout.ل = false;
                    this.refreshLayout.ע = 0;
                }
            }
            // Negative נ animates to 0 without a scroll listener, zero sets 0 and None at once,
            // and positive animates and may attach a ScrollHelper from ٹ.ה when ط is set.
            if (this.refreshLayout.נ <= 0) {
                if (this.refreshLayout.נ < 0) {
                    layout.ז(0, duration, layout.ب, layout.פ);
                    return;
                }
                this.refreshLayout.ټ.ב(0, false);
                this.refreshLayout.ټ.ג(RefreshState.None);
                return;
            }
            ValueAnimator animator = this.refreshLayout.ז(0, duration, layout.ب, layout.פ);
            ScrollHelper scrollListener = layout.ط ? layout.ٹ.ה(layout.נ) : null;
            // Nothing is attached when ז returns no animator or no ScrollHelper was obtained.
            if (animator == null || scrollListener == null) {
                return;
            }
            animator.addUpdateListener(scrollListener);
        }
    }
}
