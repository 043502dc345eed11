package widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch interceptor of the popup window: while outsideDismiss is off, a touch outside the window
 * is consumed so it does not dismiss it.
 */
public final class TouchInterceptor implements View.OnTouchListener {

    public final PopupController controller;

    public TouchInterceptor(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_OUTSIDE && !controller.outsideDismiss;
    }
}
