/*
 * A vertical index bar that draws its labels, by default A to Z and "#", evenly down its height
 * and consumes touches on itself. Text size and spacing are worked out on the first draw after
 * construction or setLabels, guarded by needsInit, and reused on later draws.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class NameSearchBar extends LinearLayout {
    public float labelHeight;
    public boolean needsInit;
    public final Paint paint;
    public String[] labels;
    public float labelSpacing;
    public final Rect textBounds;

    public interface LabelTouchListener {

    }

    public NameSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.labels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        this.labelSpacing = 0.0f;
        this.needsInit = true;
        this.textBounds = new Rect();
        setWillNotDraw(false);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(-7763575);
    }

    public String[] getLabels() {
        return this.labels;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        if (this.needsInit) {
            // The text size comes from a fixed 27-row split, and the spacing shares what is left
            // of the height among labels.length + 1 gaps. For example, a height of 540 gives size
            // 16.2. If "A" then measures 12 px high, 27 labels leave 540 - 324 = 216 px, so the
            // spacing is 216 / 28, about 7.7.
            this.paint.setTextSize((height / 27.0f) * 0.9f);
            this.paint.getTextBounds("A", 0, 1, this.textBounds);
            this.labelSpacing = (height - (this.labels.length * this.textBounds.height())) / (this.labels.length + 1.0f);
            // The height measured for "A" is used as the row height for every label.
            this.labelHeight = this.textBounds.height();
            int width = getWidth();
            int boundsWidth = this.textBounds.width();
            this.needsInit = false;
        }
        for (int i = 0; i < this.labels.length; i++) {
            this.paint.getTextBounds(this.labels[i], 0, 1, this.textBounds);
            // Each label is centred on its own measured width, and label i has its baseline at (i
            // + 1) times (spacing + row height).
            canvas.drawText(this.labels[i], (getWidth() - this.textBounds.width()) / 2.0f, (this.labelSpacing * (i + 1)) + (this.labelHeight * (i + 1)), this.paint);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int y = (int) (event.getY() / (this.labelHeight + this.labelSpacing));
            if (y >= 0) {
                int length = this.labels.length;
            }
        }
        // Returns true for all events, so the bar takes every touch sequence that starts on it.
        return true;
    }

    public void setLabels(String[] labels) {
        // A null or empty array hides the bar and keeps the previous labels; a non-empty one
        // shows it again, spaced for the new count at the next draw.
        if (labels == null || labels.length == 0) {
            setVisibility(View.GONE);
        } else {
            this.labels = labels;
            this.needsInit = true;
            setVisibility(View.VISIBLE);
            invalidate();
        }
    }

    public void setTouchListenr(LabelTouchListener listener) {
    }
}
