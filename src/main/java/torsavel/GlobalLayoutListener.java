/*
 * Waits until a popup's content view has a nonzero width and height, then shows the popup from its
 * anchor. Both exit branches clear owner.pendingTask and remove this listener, so showFromAnchor
 * runs at most once. While either size is 0 the listener stays registered and tries again on the
 * next layout pass. After release it only detaches, and only if the observer is still alive.
 */
package torsavel;

import android.view.ViewTreeObserver;

/**
 * 内容视图量好尺寸后调用 {@link MonthlyRechargePopup#showFromAnchor}；已释放时只移除本监听。
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MonthlyRechargePopup owner;

    public GlobalLayoutListener(MonthlyRechargePopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        if (owner.released) {
            owner.pendingTask = null;
            if (owner.contentView.getViewTreeObserver().isAlive()) {
                owner.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        } else if (owner.contentView.getWidth() > 0 && owner.contentView.getHeight() > 0) {
            owner.pendingTask = null;
            owner.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            owner.showFromAnchor();
        }
    }
}
