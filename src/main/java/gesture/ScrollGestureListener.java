package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of ScrollViewEx: a scroll counts only when it moves more vertically than
 * horizontally, so horizontal drags stay with the child views.
 */
public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
