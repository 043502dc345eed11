/*
 * A pull-to-refresh container that shows a header above its content by scrolling itself to a
 * negative scrollY. A downward drag is intercepted only when the child content is already at its
 * top. The drag moves the view with damping and switches the header between pull and release
 * hints. On release, it either starts a refresh or animates back, and the Scroller is stepped
 * frame by frame through computeScroll. initView creates the scroller and header views that the
 * touch, refresh and time-setting methods all use, so it must run before any of them.
 * finishRefresh later clears the refreshing flag and hides the header again.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SvgaView;

import app.circle.util.CircleUtils;
import app.circle.util.DaemonHandler;

/**
 * A negative scrollY means the header is partly or fully pulled into view. At -headerHeight it is
 * fully shown, and 0 means it is hidden.
 */
public class CPRefreshableView extends RefreshableView {
    public TextView hintText;
    public View headerView;
    public SvgaView indicatorView;
    public TextView refreshTimeView;
    /**
     * 0 while the pull hint is shown and 1 once the drag passes headerHeight; the indicator
     * replays only when this value changes.
     */
    public int headerState;

    public String pullDownText;
    public String releaseText;
    public String refreshingText;
    public String refreshTimeText;

    public Scroller scroller;

    public boolean dragging;
    public boolean refreshing;
    public boolean refreshEnabled;
    public int headerHeight;
    public int downX;
    public int downY;
    public int lastRawY;
    public int touchSlop;
    public Long lastRefreshTime;
    public RefreshListener refreshListener;

    public CPRefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerState = 0;
        // Integer.MIN_VALUE marks that no touch has been seen yet, and the first move in
        // onTouchEvent only records its position.
        lastRawY = Integer.MIN_VALUE;
        setWillNotDraw(false);
    }

    public CPRefreshableView(Context context) {
        super(context);
    }

    @Override
    public final void computeScroll() {
        // computeScrollOffset returns true while the animation runs; invalidate schedules the next
        // frame, which calls this method again until the scroll ends.
        if (scroller.computeScrollOffset()) {
            int i = scroller.getCurrY();
            scrollTo(0, i);
            invalidate();
        }
    }

    @Override
    public RefreshListener getRefreshListener() {
        return refreshListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!refreshEnabled)
            return super.onInterceptTouchEvent(event);
        int action = event.getAction();
        // A move that is more horizontal than vertical, measured from the down point, is left to
        // the children.
        if ((action == MotionEvent.ACTION_MOVE) && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY))
            return false;
        // Once a drag has been claimed, every later move keeps being intercepted.
        if ((action == MotionEvent.ACTION_MOVE) && dragging)
            return true;
        int rawY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // lastRawY is not updated here, so the slop is measured from the down position (or
                // the last position handled in onTouchEvent). A drag is claimed unless it pushes
                // up while the header is hidden, or pulls down while the child is not at its top.
                if (Math.abs(rawY - lastRawY) > touchSlop) {
                    dragging = true;
                    if (rawY - lastRawY < 0)
                        if (getScrollY() >= 0) // 头部已完全收起,不拦截,滚动交给列表处理
                            dragging = false;
                        else {
                        }
                    else if (rawY - lastRawY > 0)
                        if (isChildScrolled()) // 子列表已经滚动,不拦截
                            dragging = false;
                        else {
                        }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                requestFocus();
                lastRawY = rawY;
                downX = (int) event.getX();
                downY = (int) event.getY();
                if (getScrollY() < 0) { // 头部可见时停止回弹动画并拦截
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    dragging = true;
                } else {
                    dragging = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                dragging = false;
                break;
            }
        }
        // Returning true sends the rest of the gesture to this view's onTouchEvent instead of the
        // child.
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The base result is returned only when refresh is disabled; otherwise every event is
        // consumed.
        boolean v = super.onTouchEvent(event);
        if (!refreshEnabled)
            return v;
        int action = event.getAction();
        int rawY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastRawY = rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (lastRawY == Integer.MIN_VALUE) {
                    lastRawY = rawY;
                    break;
                }
                int diff = rawY - lastRawY; //手指滑动距离
                // Small moves are ignored without updating lastRawY, so they add up. For example,
                // steps of 3 and then 4 px are skipped first, then applied together as diff 7.
                if (diff >= 6 || diff < -2)
                    if (dragging) {
                        int tempY = getScrollY();
                        // Pulling down moves only 30% of the finger distance: with scrollY -50 and
                        // diff 20, the view goes to -56.
                        if (diff > 0) // 下拉
                            scrollTo(0, (int) (tempY - diff * 0.3f));
                        else if (diff < 0) { // 上推
                            if (tempY < 0) {
                                // Pushing up follows the finger, but the clamp at 0 stops the
                                // content from scrolling past its resting place. With scrollY -50,
                                // a diff of -20 gives -30, and a diff of -80 gives 0.
                                scrollTo(0, Math.min(tempY - diff, 0));
                                invalidate();
                            }
                        }

                        // 当没有刷新任务时,更新提示.有刷新任务时,标题一直显示正在刷新
                        if (!refreshing) {
                            if (lastRefreshTime != null) {
                                setRefreshTime(lastRefreshTime);
                            }
                            indicatorView.setVisibility(View.VISIBLE);
                            // The hint switches once the header is pulled further than its own
                            // height.
                            if (getScrollY() < -headerHeight) {
                                hintText.setText(releaseText);
                                if (headerState != 1) {
                                    headerState = 1;
                                    indicatorView.playLoaded();
                                }
                            } else {
                                hintText.setText(pullDownText);
                                if (headerState != 0) {
                                    indicatorView.playLoaded();
                                    headerState = 0;
                                }
                            }
                        }
                        // The reference point moves only after a move has been applied, so each
                        // diff is measured from the last applied position.
                        lastRawY = rawY;
                    }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Past the header height, a refresh already in progress just animates back to
                // -headerHeight so the header stays fully shown. Otherwise a new refresh starts.
                // For example, releasing at -100 with headerHeight 60 scrolls by 40. A partial
                // pull springs back to 0.
                if (getScrollY() < -headerHeight)
                    if (refreshing) {
                        scroller.startScroll(0, getScrollY(), 0, -headerHeight - getScrollY());
                        invalidate();
                    } else
                        startRefresh();
                else if (getScrollY() < 0) {
                    int tempY = getScrollY();
                    scroller.startScroll(0, tempY, 0, 0 - tempY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Every event is consumed so the rest of the gesture stays with this view.
        return true;
    }

    @Override
    public void setDownText(String text) {
        pullDownText = text;
    }

    @Override
    public void setMoveListener(MoveListener moveListener) {
    }

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void setRefreshText(String text) {
        refreshingText = text;
    }

    @Override
    public void setRefreshTime(Long time) {
        // Besides showing the label, the time is stored so each later drag redraws the relative
        // time against the current clock.
        refreshTimeText = "上次更新时间： ";
        refreshTimeText += CircleUtils.getRelativeTime(getContext(), time);
        refreshTimeView.setText(refreshTimeText);
        lastRefreshTime = time;
    }

    @Override
    public void setRefreshTimeText(String text) {
        refreshTimeText = text;
        refreshTimeView.setText(refreshTimeText);
    }

    @Override
    public void setReleaseText(String text) {
        releaseText = text;
    }

    @Override
    public boolean isChildScrolled() {
        // Only the second child is inspected; with fewer than two children, or another view type,
        // the content counts as at its top.
        if (getChildCount() > 1) {
            View view = getChildAt(1);
            if (view instanceof ScrollView) {
                ScrollView scroll = (ScrollView) view;
                if (scroll.getScrollY() != 0) return true;
            } else if (view instanceof ListView) {
                ListView list = (ListView) view;
                // A list is at its top only when the first row is shown and sits right at the
                // list's top padding.
                if (list.getChildCount() > 0)
                    return list.getChildAt(0).getTop() != list.getListPaddingTop()
                            || list.getFirstVisiblePosition() != 0;
            } else if (view instanceof ScrollStateListener) {
                ScrollStateListener scrollState = (ScrollStateListener) view;
                return scrollState.isChildScrolled();
            }
        }
        return false;
    }

    @Override
    public final void initView() {
        refreshEnabled = true;
        scroller = new Scroller(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        headerView = inflater.inflate(R.layout.cp_refresh_item, this, false);
        indicatorView = headerView.findViewById(R.id.indicator);
        headerState = 0;
        hintText = headerView.findViewById(R.id.refresh_hint);
        refreshTimeView = headerView.findViewById(R.id.refresh_time);
        final float scale = 1;
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // The header is 60 scaled pixels tall, so it follows the font scale: a scaledDensity of 3
        // gives 180 px.
        headerHeight = (int) (scale * fontScale * 60);
        LinearLayout.LayoutParams headerLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
        // The negative top margin places the header just above the visible area, where a negative
        // scroll brings it into view.
        headerLayout.topMargin = -headerHeight;
        headerView.setLayoutParams(headerLayout);
        headerLayout.gravity = Gravity.CENTER;
        addView(headerView);
        // The platform touch slop is the minimum vertical travel before onInterceptTouchEvent
        // claims a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scrollTo(0, 0);
    }

    @Override
    public void startRefresh() {
        // The scroll animates from wherever the pull stopped to exactly -headerHeight, so the
        // header stays fully visible during the refresh.
        scroller.startScroll(0, getScrollY(), 0, -headerHeight - getScrollY());
        invalidate();
        headerState = 0;
        // The time label is hidden while refreshing; the next drag after the refresh makes
        // setRefreshTime set it again.
        refreshTimeView.setVisibility(View.GONE);
        hintText.setText(refreshingText);
        // Set before the listener runs, so a finishRefresh called inside onRefresh clears it.
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh();
        Runnable playRunnable = new Runnable() {
            @Override
            public void run() {
                indicatorView.playLoaded();
            }
        };
        // The indicator animation is posted through the DaemonHandler's handler rather than
        // started here.
        DaemonHandler.getInstance().mHandler.post(playRunnable);
        long startTime = System.currentTimeMillis();
    }

    /**
     * Ends the refresh and, if the header is visible, scrolls back to 0 over 500 ms with the
     * indicator shown still. Any running animation is aborted first so the new scroll starts from
     * the current position.
     */
    public final void finishRefresh() {
        refreshing = false;
        scroller.abortAnimation();
        if (getScrollY() < 0) {
            int tempY = getScrollY();
            scroller.startScroll(0, tempY, 0, 0 - tempY, 500);
            indicatorView.showStatic();
            invalidate();
        }
    }

}
