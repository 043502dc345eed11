// Stand-in for IndicatorView (com.zhpan.indicator.IndicatorView): one slider per page, the current
// one in the checked colour and width, drawn from the options in ן.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    /** The options this view draws with. */
    public IndicatorOptions ן = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int pageSize) {
        ן.ד = pageSize;
    }

    public int getPageSize() {
        return ן.ד;
    }

    public int getCurrentPosition() {
        return ן.currentPosition;
    }

    /** Redraws after the options or the page count changed. */
    public void notifyDataChanged() {
        setVisibility(ן.ד > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    /** Same as notifyDataChanged. */
    public void א() {
        notifyDataChanged();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (ן.ד <= 0) {
            return;
        }
        ן.currentPosition = position % ן.ד;
        // slideProgress is stored but onDraw never reads it, so the checked slider jumps from page
        // to page. The library's indicator moves it along with the scroll according to the slide
        // mode.
        ן.slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (ן.ד <= 0) {
            return;
        }
        ן.currentPosition = position % ן.ד;
        ן.slideProgress = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = Math.max(ן.ד, 0);
        int width = n == 0 ? 0 : ן.י + (n - 1) * ן.ט + (n - 1) * ן.ז;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(ן.ח + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = ן.ד;
        if (n <= 1) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = ן.ב == 0 ? ן.ח / 2f : (ן.ב == 4 ? ן.ח / 2f : 0f);
        for (int i = 0; i < n; i++) {
            boolean checked = i == ן.currentPosition;
            int w = checked ? ן.י : ן.ט;
            paint.setColor(checked ? ן.ו : ן.ה);
            rect.set(left, top, left + w, top + ן.ח);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + ן.ז;
        }
    }
}
