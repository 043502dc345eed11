/*
 * Leading-margin span that prefixes a list item with its number. The label "N. " and its pixel
 * width are fixed at construction. That width is reserved on every line of the item, and the label
 * is drawn only on the line where the span begins.
 */
package app.htmltext2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import app.trace.TraceLog;

public final class NumberSpan implements LeadingMarginSpan {
    public final String label;
    public final int marginWidth;

    public NumberSpan(TextPaint textPaint, int position) {
        String label = Integer.toString(position).concat(". ");
        this.label = label;
        // Measured once with the constructor's paint and truncated to int. For position 12 the
        // label is "12. ", and a measured 21.6 px gives a margin of 21.
        this.marginWidth = (int) textPaint.measureText(label);
    }

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        TraceLog.beginTrace("drawLeadingMargin", "com/talbetix/soulu/common/htmltext/span/NumberSpan");
        // Wrapped lines of the same item have a different start, so they keep the indent but get
        // no label.
        if ((text instanceof Spanned) && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(this.label, x, baseline, p);
        }
        TraceLog.endTrace("drawLeadingMargin", "com/talbetix/soulu/common/htmltext/span/NumberSpan");
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean first) {
        TraceLog.beginTrace("getLeadingMargin", "com/talbetix/soulu/common/htmltext/span/NumberSpan");
        TraceLog.endTrace("getLeadingMargin", "com/talbetix/soulu/common/htmltext/span/NumberSpan");
        return this.marginWidth;
    }
}
