package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-refresh containers: a vertical LinearLayout whose header and gestures the
 * subclass sets up in {@link #initView()}, called from each constructor.
 */
public abstract class RefreshableView extends LinearLayout {

    /** Told when the user has pulled far enough and released. */
    public interface RefreshListener {
        void onRefresh();
    }

    /** The same listener under the name some screens implement. */
    public interface OnRefreshListener extends RefreshListener {
    }

    /** Told of the header's moves. */
    public interface MoveListener {
    }

    /** A content view that knows whether it is scrolled away from its top. */
    public interface ScrollStateListener {
        boolean canScrollUp();

        default boolean isChildScrolled() {
            return canScrollUp();
        }
    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView();
    }

    public RefreshableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initView();
    }

    public abstract void initView();

    public abstract RefreshListener getRefreshListener();

    public abstract void setRefreshListener(RefreshListener refreshListener);

    public abstract void setMoveListener(MoveListener moveListener);

    public abstract void setRefreshEnabled(boolean refreshEnabled);

    public abstract void setDownText(String text);

    public abstract void setReleaseText(String text);

    public abstract void setRefreshText(String text);

    public abstract void setRefreshTime(Long time);

    public abstract void setRefreshTimeText(String text);

    public abstract boolean isChildScrolled();

    public abstract void startRefresh();

    public abstract void finishRefresh();
}
