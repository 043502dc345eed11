/*
 * Draws an image span centred on the text's vertical middle rather than sitting on the baseline.
 * getSize stretches the line's font metrics to the image height around that middle. draw then
 * shifts the canvas so the image is centred on the same point.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

import app.trace.TraceLog;

/**
 * 垂直居中的ImageSpan
 */
public final class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable b) {
        super(b);
    }

    /**
     * The reference is weak, so the drawable can be collected. draw fetches a fresh one from
     * getDrawable() whenever it is empty.
     */
    public WeakReference<Drawable> cachedDrawable;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TraceLog.beginTrace("draw", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
        TraceLog.beginTrace("getCachedDrawable", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
        Drawable bottomSpanDrawable = null;
        if (cachedDrawable != null) {
            bottomSpanDrawable = cachedDrawable.get();
        }
        if (bottomSpanDrawable == null) {
            bottomSpanDrawable = getDrawable();
            cachedDrawable = new WeakReference<>(bottomSpanDrawable);
        }
        TraceLog.endTrace("getCachedDrawable", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y is 100, ascent -20 and descent 6, so the text middle is 93. A
        // 30-pixel-high drawable gives transY 93 - 15 = 78, so the image spans 78 to 108.
        int transY = y + (fm.descent + fm.ascent) / 2 - (bottomSpanDrawable.getBounds().bottom - bottomSpanDrawable.getBounds().top) / 2;
        canvas.translate(x + 0, transY);
        bottomSpanDrawable.draw(canvas);
        canvas.restore();
        TraceLog.endTrace("draw", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TraceLog.beginTrace("getSize", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
        Drawable bottomSpanD = getDrawable();
        Rect bottomRect = bottomSpanD.getBounds();
        // With null metrics, only the width is reported.
        if (fm != null) {
            Paint.FontMetricsInt sfm = paint.getFontMetricsInt();
            int spanHeight = bottomRect.bottom - bottomRect.top;
            int mid = (sfm.descent + sfm.ascent) / 2;

            // With ascent -20, descent 6 and a 30-pixel image, mid is -7. Ascent becomes -22 and
            // descent becomes 8, which makes the line tall enough for the image.
            fm.ascent = mid - spanHeight / 2;
            fm.top = fm.ascent;
            fm.descent = mid + spanHeight / 2;
            fm.bottom = fm.descent;
        }
        TraceLog.endTrace("getSize", "com/talbetix/soulu/common/widget/message/CenterImageSpan");
        // The width is the right edge of the bounds, which equals the image width only when the
        // bounds start at 0.
        return bottomRect.right;
    }
}
