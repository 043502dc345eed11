/*
 * Clears the layout's animator field چ once a rebound has really finished, then brings the two
 * state fields into line. If נ is 0 and ٽ is neither None, opening nor releasing, None is passed
 * to נ. Otherwise, when ٽ and پ differ, setViceState receives ٽ.
 */
package app.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 回弹动画结束后同步状态。
 * 「动画时长为 0」表示动画已被主动取消，此时不做处理。
 */
public final class RefreshAnimatorEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimatorEndListener(SmartRefreshLayout owner) {
        this.refreshLayout = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == null || animation.getDuration() != 0) {
            SmartRefreshLayout layout = this.refreshLayout;
            layout.چ = null;
            if (layout.נ == 0) {
                RefreshState ps = layout.ٽ;
                if (ps != RefreshState.None && !ps.isOpening && !ps.isReleasing) {
                    layout.נ(RefreshState.None);
                    return;
                }
            }
            // This is reached when נ is nonzero or ٽ is None, opening or releasing.
            if (this.refreshLayout.ٽ != this.refreshLayout.پ) {
                this.refreshLayout.setViceState(this.refreshLayout.ٽ);
            }
        }
    }
}
