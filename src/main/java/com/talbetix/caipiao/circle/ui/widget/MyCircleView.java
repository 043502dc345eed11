/*
 * Implements a collapsible header above a list. The layout scrolls its own content between 0
 * (header fully shown) and the header height (header hidden). It passes a drag to the inner
 * ListView or ScrollView only when the header can move no further in that direction.
 * dispatchTouchEvent decides who gets each move, while the GestureDetector callbacks move the
 * layout: onScroll drags it, and onFling snaps it with the Scroller that computeScroll animates.
 * Without setHeaderView the header height stays 0, and without setCurrentListView isListAtTop is
 * false.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

import util.ScreenUtil2;

public class MyCircleView extends LinearLayout implements GestureDetector.OnGestureListener,
        RefreshableView.ScrollStateListener {

    public View headerView;
    public View currentListView;
    public final Scroller scroller;
    public float downX;
    public float downY;
    public float lastY;
    public int headerHeight;
    public boolean moveDispatched;
    public GestureDetector gestureDetector;
    /**
     * Given in dp here and converted to pixels in the constructor.
     */
    public int touchSlop = 4;

    public MyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ScreenUtil2.dpToPx(context, this.touchSlop);
        this.scroller = new Scroller(getContext());
    }

    @Override // android.view.View
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            scrollTo(0, this.scroller.getCurrY());
            invalidate();
        }
    }

    @Override // android.view.View, android.view.ViewGroup
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Created lazily. Every event goes to the detector before it is routed, so onScroll and
        // onFling see the whole gesture.
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(this);
        }
        this.gestureDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = ev.getX();
            this.downY = ev.getY();
            this.lastY = this.downY;
            View view = this.headerView;
            if (view != null) {
                // The header height is re-read at each down, so a header resized between gestures
                // is picked up.
                this.headerHeight = view.getHeight();
            }
            // The down reaches the children, but true is returned regardless, so this view keeps
            // receiving the rest of the gesture.
            super.dispatchTouchEvent(ev);
            this.moveDispatched = false;
            return true;
        } else if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            return super.dispatchTouchEvent(ev);
        } else {
            if (Math.abs(ev.getY() - this.downY) > Math.abs(ev.getX() - this.downX)) {
                // offset is 0 with the header fully shown and -headerHeight with it fully hidden.
                int offset = 0 - getScrollY();
                // Children keep the move when dragging down with the header fully shown, dragging
                // up with it fully hidden, or dragging down while the list is scrolled. For
                // example, with a 300 px header at scrollY 300, an upward drag scrolls the list.
                if ((offset >= 0 && ev.getY() > this.lastY) || (offset <= (-this.headerHeight) && ev.getY() < this.lastY) || (!isListAtTop() && ev.getY() > this.lastY)) {
                    ev.getX();
                    this.lastY = ev.getY();
                    return super.dispatchTouchEvent(ev);
                }
                this.lastY = ev.getY();
                // Once past the touch slop, the children get one CANCEL so they drop their pressed
                // state and their own gesture. Later moves are consumed here while onScroll moves
                // the header.
                if (!this.moveDispatched && Math.abs(ev.getY() - this.downY) > ((float) this.touchSlop)) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    this.moveDispatched = true;
                }
                return true;
            }
            ev.getX();
            this.lastY = ev.getY();
            return super.dispatchTouchEvent(ev);
        }
    }

    public View getCurrentListView() {
        return this.currentListView;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
            return false;
        }
        int offset = 0 - getScrollY();
        // Uses the same edge rules as onScroll: no fling further down when the header is fully
        // shown, or further up when it is fully hidden.
        if ((offset < 0 || velocityY <= 0.0f) && (offset > (-this.headerHeight) || velocityY >= 0.0f)) {
            if (!isListAtTop() && velocityY > 0.0f) {
                return false;
            }
            int scrollY = getScrollY();
            int dy = 0;
            // Upward flings faster than 500 px/s snap the header closed, and downward ones snap it
            // open. Slower flings leave it where it is, and false is returned in every case.
            if (velocityY < -500.0f) {
                dy = this.headerHeight - scrollY;
            } else if (velocityY > 500.0f) {
                dy = -scrollY;
            }
            if (dy != 0) {
                this.scroller.startScroll(0, scrollY, 0, dy);
                invalidate();
            }
            return false;
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            int offset = 0 - getScrollY();
            // Blocks pulling further down with the header fully shown and pushing further up with
            // it fully hidden.
            if ((offset < 0 || distanceY >= 0.0f) && (offset > (-this.headerHeight) || distanceY <= 0.0f)) {
                if (!isListAtTop() && distanceY < 0.0f) {
                    return false;
                }
                // Each move is capped at 50 px and rounded half away from zero. For example, with
                // a 300 px header at scrollY 100, distanceY 80 becomes 50, giving target -150 and
                // scrollTo(0, 150). At scrollY 280 a 50 px push is clamped to 300.
                if (distanceY > 50.0f) {
                    distanceY = 50.0f;
                } else if (distanceY < -50.0f) {
                    distanceY = -50.0f;
                }
                int target = offset + ((int) ((-distanceY) > 0.0f ? (-distanceY) + 0.5f : (-distanceY) - 0.5f));
                int maxOffset = this.headerHeight;
                if (target < (-maxOffset)) {
                    target = -maxOffset;
                }
                scrollTo(0, -(target <= 0 ? target : 0));
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When the view grows, the second child is resized to the whole view, so the list fills it
        // once the header is scrolled away. This needs at least two children.
        if (h > oldh) {
            LayoutParams params = (LayoutParams) getChildAt(1).getLayoutParams();
            if (params.height != getHeight()) {
                params.width = getWidth();
                params.height = getHeight();
                getChildAt(1).setLayoutParams(params);
                requestLayout();
            }
        }
    }

    public void setCurrentListView(View currentListView) {
        this.currentListView = currentListView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override // com.talbetix.caipiao.circle.ui.widget.RefreshableView.ScrollStateListener
    public final boolean canScrollUp() {
        // True while the header is partly or fully hidden, or while the list is scrolled.
        return getScrollY() > 0 || !isListAtTop();
    }

    public final boolean isListAtTop() {
        // A list counts as at top when it is empty, or when position 0 is first and sits at top 0.
        // Any other view type, or no view, is never at top, so downward drags then go to the
        // children.
        if (this.currentListView instanceof ListView) {
            ListView listView = (ListView) this.currentListView;
            return listView.getChildCount() == 0 || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() == 0);
        } else if (this.currentListView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) this.currentListView;
            return scrollView.getChildCount() == 0 || (scrollView.getScrollY() <= 0 && scrollView.getChildAt(0).getTop() == 0);
        } else {
            return false;
        }
    }
}
