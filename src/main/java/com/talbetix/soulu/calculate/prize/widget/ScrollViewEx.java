/*
 * A ScrollView that also passes each intercepted touch event to a GestureDetector. It takes over a
 * touch only when both its own ScrollView logic and the detector return true. onScrollChanged only
 * delegates to ScrollView, and each method is wrapped in TraceLog begin and end calls.
 */
package com.talbetix.soulu.calculate.prize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import app.trace.TraceLog;
import gesture.ScrollGestureListener;

public class ScrollViewEx extends ScrollView {
    /**
     * Created once per view and fed each event reaching onInterceptTouchEvent, which a
     * GestureDetector needs in order to link a down event with the moves that follow.
     */
    public final GestureDetector gestureDetector = new GestureDetector(new ScrollGestureListener());

    public interface OnScrollListener {
    }

    public ScrollViewEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Always returns null, so callers must handle having no listener.
     */
    public OnScrollListener getOnScrollListener() {
        TraceLog.beginTrace("getOnScrollListener", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        TraceLog.endTrace("getOnScrollListener", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        return null;
    }

    @Override // android.widget.ScrollView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TraceLog.beginTrace("onInterceptTouchEvent", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        // Both results are computed before they are combined, so ScrollView's drag tracking and
        // the detector each see every event. The result is true only when both agree: for example,
        // super true but detector false leaves the touch with the child.
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        boolean onTouchEvent = this.gestureDetector.onTouchEvent(motionEvent);
        onInterceptTouchEvent = onTouchEvent & onInterceptTouchEvent;
        TraceLog.endTrace("onInterceptTouchEvent", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        return onInterceptTouchEvent;
    }

    @Override // android.view.View
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        TraceLog.beginTrace("onScrollChanged", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        super.onScrollChanged(i, i2, i3, i4);
        TraceLog.endTrace("onScrollChanged", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        TraceLog.beginTrace("setOnScrollListener", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
        TraceLog.endTrace("setOnScrollListener", "com/talbetix/soulu/calculate/prize/widget/ScrollViewEx");
    }
}
