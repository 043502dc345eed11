package com.talbetix.caipiao.circle.ui.widget.touchview;

import android.view.MotionEvent;

/**
 * Pointer access over a touch event ([target], a MotionEvent) for the first pointer only: every
 * index reads the event's primary position. MotionEventWrapper reads each pointer by its index.
 */
public class LegacyPointerWrapper {
    public final Object target;

    public LegacyPointerWrapper(Object target) {
        this.target = target;
    }

    public float getPointerX(int index) {
        return ((MotionEvent) target).getX();
    }

    public float getPointerY(int index) {
        return ((MotionEvent) target).getY();
    }
}
