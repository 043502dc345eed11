/*
 * Draws one orange dashed horizontal line across the view's full width at its vertical middle,
 * using a paint built once in the constructor.
 */
package com.talbetix.soulu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.trace.TraceLog;

public class DashedLineView extends View {

    public final Paint linePaint;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TraceLog.beginTrace("init", "com/talbetix/soulu/common/widget/DashedLineView");
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FE7315"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
        // Dashes are 10 px drawn then 5 px gap, starting at phase 0.
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        TraceLog.endTrace("init", "com/talbetix/soulu/common/widget/DashedLineView");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TraceLog.beginTrace("onDraw", "com/talbetix/soulu/common/widget/DashedLineView");
        super.onDraw(canvas);
        int viewHeight = getHeight();
        // viewHeight / 2 is integer division before widening to float, so a 5 px tall view draws
        // at y = 2.0.
        float middleY = viewHeight / 2;
        canvas.drawLine(0, middleY, getWidth(), middleY, linePaint);
        TraceLog.endTrace("onDraw", "com/talbetix/soulu/common/widget/DashedLineView");
    }
}
