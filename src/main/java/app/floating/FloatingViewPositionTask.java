/*
 * Runnable that recomputes a floating view's movement bounds from its parent's current size, then
 * snaps the view to its stored side, animated or not. It reads measured widths and heights, so the
 * bounds are only meaningful after layout.
 */
package app.floating;

import android.view.ViewGroup;

import com.talbetix.func.lantaren.ui.newbie.view.SweetFloatingView;

public final class FloatingViewPositionTask implements Runnable {

    public final SweetFloatingView floatingView;

    public final boolean animated;

    public FloatingViewPositionTask(SweetFloatingView floatingView, boolean animated) {
        this.floatingView = floatingView;
        this.animated = animated;
    }

    @Override
    public final void run() {
        SweetFloatingView sweetFloatingView = this.floatingView;
        ViewGroup viewGroup = (ViewGroup) sweetFloatingView.getParent();

        // Without a parent the previous bounds are kept, but the view still snaps.
        if (viewGroup != null) {
            // maxX is the largest left offset that keeps the view inside the parent, e.g. a
            // 1080-wide parent and a 120-wide view give 960.
            sweetFloatingView.maxX = viewGroup.getWidth() - sweetFloatingView.getWidth();
            sweetFloatingView.maxY = viewGroup.getHeight();
        }
        sweetFloatingView.animateTo(sweetFloatingView.snapToLeft, this.animated);
    }
}
