/*
 * Drives a carousel held on the activity from raw touch events. It shares the touch-down point, a
 * swiping flag and the current index with the activity. A down event records the start point and
 * cancels the pending auto-scroll when there is more than one item. The first move past the
 * threshold becomes the gesture's one swipe: it changes the index, shows the item, updates the
 * indicator and reschedules auto-scroll. Up or cancel reschedules auto-scroll only when no swipe
 * happened, because a swipe has already rescheduled it.
 */
package app.lantaren.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import java.util.ArrayList;

/**
 * Touch listener for horizontal swipes over the carousel: pauses auto-scroll
 * while touched, switches to the next or previous item on a swipe and
 * resumes auto-scroll afterwards.
 */
public final class RoomSwipeTouchListener implements View.OnTouchListener {

    public final LantaRenActivity activity;

    public RoomSwipeTouchListener(LantaRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList items = activity.carouselItems;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            activity.touchDownX = motionEvent.getX();
            activity.touchDownY = motionEvent.getY();
            activity.isSwiping = false;
            if (items.size() > 1) {
                activity.getHandler().removeCallbacks(activity.carouselScrollRunnable);
            }
            // Returning false leaves the down event unconsumed, so other handlers still get it.
            return false;
        }
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            boolean wasSwiping = activity.isSwiping;
            if (!wasSwiping && items.size() > 1) {
                activity.scheduleCarouselScroll();
            }
            activity.isSwiping = false;
            // The up or cancel event is consumed only when this gesture produced a swipe.
            return wasSwiping;
        }
        if (actionMasked != MotionEvent.ACTION_MOVE) {
            return activity.isSwiping;
        }
        // Only one swipe is allowed per gesture. Once the flag is set, later moves are consumed
        // without changing the index, and with one item or none, moves are never consumed.
        if (items.size() <= 1 || activity.isSwiping) {
            return activity.isSwiping;
        }
        float deltaX = motionEvent.getX() - activity.touchDownX;
        float deltaY = motionEvent.getY() - activity.touchDownY;
        // The move must pass the threshold horizontally and be more horizontal than vertical. For
        // example, a deltaX of -40 with a deltaY of 10 counts when the threshold is below 40.
        if (Math.abs(deltaX) <= ((Number) activity.swipeThreshold.getValue()).floatValue() || Math.abs(deltaX) <= Math.abs(deltaY)) {
            return false;
        }
        activity.isSwiping = true;
        boolean swipedLeft = deltaX < 0.0f;
        int size = items.size();
        if (size <= 1) {
            return true;
        }
        int index = activity.carouselIndex;
        // A left swipe moves forward and a right swipe moves back, wrapping at both ends. With 3
        // items at index 2, a left swipe gives (2+1)%3 = 0. At index 0, a right swipe gives
        // (0-1+3)%3 = 2.
        if (swipedLeft) {
            if (size > 0) {
                index = (index + 1) % size;
            }
        } else {
            index = (index - 1 + size) % size;
        }
        activity.carouselIndex = index;
        activity.showCarouselItem();
        activity.updateCarouselIndicator();
        activity.scheduleCarouselScroll();
        return true;
    }
}
