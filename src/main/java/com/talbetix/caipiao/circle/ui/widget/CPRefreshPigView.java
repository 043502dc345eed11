/*
 * A LinearLayout that turns on its own drawing at construction so the framework calls onDraw,
 * which here only runs the base layout's drawing.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talbetix.soulu.R;

public class CPRefreshPigView extends LinearLayout {

    public CPRefreshPigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        // Layouts skip onDraw by default; clearing this flag makes the framework call it.
        setWillNotDraw(false);
        ((BitmapDrawable) getResources().getDrawable(R.drawable.cp_refresh_coin)).getBitmap();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
