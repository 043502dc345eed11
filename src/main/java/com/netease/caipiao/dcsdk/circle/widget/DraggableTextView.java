/*
 * Implements a full-width text strip, placed straight into a window through WindowManager, that
 * the user can drag up and down. onTouchEvent records how far down inside the view the finger went
 * down. On each move, release or cancel it moves the window's top edge so that point stays under
 * the finger, and pushes the change with updateViewLayout. The status bar height is read lazily
 * and taken off the raw touch position.
 */
package com.netease.caipiao.dcsdk.circle.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

public class DraggableTextView extends TextView {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private int statusBarHeight;
    private float touchY;
    private float rawTouchY;

    public DraggableTextView(Context context) {
        super(context);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so key input keeps going to the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The view must already have been added to windowManager, or updateViewLayout has no window to
     * update.
     */
    private void updateWindowPosition() {
        layoutParams.x = 0;
        // Top edge equals the finger's screen y less the status bar, minus the finger's offset in
        // the view; for example, raw 500, status bar 60 and a touch 20px down give y=420.
        layoutParams.y = (int) (rawTouchY - touchY);
        windowManager.updateViewLayout(this, layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Zero or less means the height has not been measured yet, so the visible frame top is
        // re-read on each event until it comes back positive.
        if (statusBarHeight <= 0) {
            Rect bounds = new Rect();
            getWindowVisibleDisplayFrame(bounds);
            statusBarHeight = bounds.top;
        }
        rawTouchY = event.getRawY() - statusBarHeight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                updateWindowPosition();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateWindowPosition();
                break;
        }

        // Every touch event is consumed, so the dragging gesture is never passed on.
        return true;
    }

}
