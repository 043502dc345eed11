/*
 * Draws a horizontal seek bar and turns drags on it into positions. A touch maps its x coordinate
 * to a time within the duration. Listeners hear each position during the drag and the last one
 * when the drag ends. While scrubbing is set, onDraw shows the drag position instead of the played
 * one. The player supplies duration and position through the setters, and each setter redraws the
 * bar.
 */
package com.talbetix.func.lantaren.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The music player's seek bar: a track, the played part and a scrubber. Dragging it tells the
 * listeners the position under the finger, and where the drag ended.
 */
public class DefaultTimeBar extends View implements TimeBar {
    /**
     * A copy-on-write set lets a listener add or remove listeners while they are being called, and
     * a listener added twice is called only once.
     */
    public final CopyOnWriteArraySet<TimeBar.OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    public boolean scrubbing;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float scrubberRadius;
    private long duration;
    private long position;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp: at density 2 the bar is 6 px tall and the scrubber's radius is 12 px.
        barHeight = 3 * density;
        scrubberRadius = 6 * density;
        trackPaint.setColor(0x33FFFFFF);
        playedPaint.setColor(Color.WHITE);
    }

    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
        invalidate();
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is inset by the scrubber's radius at both ends, so the circle stays inside the
        // view at 0 and at the full duration.
        float left = getPaddingLeft() + scrubberRadius;
        float right = getWidth() - getPaddingRight() - scrubberRadius;
        float centerY = getHeight() / 2f;
        canvas.drawRect(left, centerY - barHeight / 2, right, centerY + barHeight / 2, trackPaint);
        long shown = scrubbing ? scrubPosition : position;
        // Example: 30000 ms shown of 120000 gives 0.25, a quarter of the track; values below 0 or
        // past the duration are clamped to the ends.
        float fraction = duration > 0 ? Math.min(1f, Math.max(0f, shown / (float) duration)) : 0f;
        float x = left + (right - left) * fraction;
        canvas.drawRect(left, centerY - barHeight / 2, x, centerY + barHeight / 2, playedPaint);
        canvas.drawCircle(x, centerY, scrubberRadius, playedPaint);
    }

    private long positionAt(float x) {
        float left = getPaddingLeft() + scrubberRadius;
        float right = getWidth() - getPaddingRight() - scrubberRadius;
        // With no room for a track, or with no duration, every x maps to 0.
        if (right <= left || duration <= 0) {
            return 0;
        }
        float fraction = Math.min(1f, Math.max(0f, (x - left) / (right - left)));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so a bar without a duration can't be
        // dragged.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                // Keeps a scrolling parent from taking the drag away once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the press moves the scrubber at once
            case MotionEvent.ACTION_MOVE:
                scrubPosition = positionAt(event.getX());
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onPositionChanged(scrubPosition);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean canceled = event.getAction() == MotionEvent.ACTION_CANCEL;
                scrubbing = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                for (TimeBar.OnScrubListener listener : listeners) {
                    // The stop reports the position from the last down or move, not the x of the
                    // up event itself.
                    listener.onScrubStop(this, scrubPosition, canceled);
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
